// Stand-in for io.realm.DynamicRealm (Realm Java 10): string-keyed access to the in-memory store, as the
// schema migrations use it (rows as DynamicRealmObject, classes by name).
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.LinkedHashMap;

public class DynamicRealm extends p_2 {
    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new RealmSchema(this);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        Realm.getInstance(configuration).close();
        return new DynamicRealm(configuration, OsSharedRealm.getInstance(configuration));
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(this, table(className), className);
    }

    public DynamicRealmObject createObject(String className) {
        checkIfValid();
        checkIfInTransaction();
        Table table = table(className);
        if (table.getPrimaryKeyName() != null) {
            throw new RealmException(String.format(java.util.Locale.US,
                    "'%s' has a primary key, use 'createObject(String, Object)' instead.", className));
        }
        Object row = newRow(table);
        table.addRow(row);
        return new DynamicRealmObject(this, table, row);
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        Table table = table(className);
        if (table.getPrimaryKeyName() == null) {
            throw new RealmException("'" + className + "' does not have a primary key defined");
        }
        Object row = newRow(table);
        table.set(row, table.getPrimaryKeyName(), primaryKeyValue);
        table.addRow(row);
        return new DynamicRealmObject(this, table, row);
    }

    public void delete(String className) {
        checkIfValid();
        checkIfInTransaction();
        table(className).clear();
    }

    /**
     * Only a RuntimeException cancels the transaction here, and a null transaction is not checked
     * before beginning. Realm's executeTransaction throws IllegalArgumentException for a null
     * transaction before beginning, and cancels on any Throwable.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    Table table(String className) {
        Table table = sharedRealm.getTable(className);
        if (table == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return table;
    }

    static Object newRow(Table table) {
        return table.getModelClass() != null ? newInstance(table.getModelClass()) : new LinkedHashMap<String, Object>();
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }
}
