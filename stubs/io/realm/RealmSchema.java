// Stand-in for io.realm.RealmSchema (Realm Java 10): the class list of an in-memory store, read and changed
// (by migrations) through RealmObjectSchema; d is get, e the key-path mapping queries take.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsKeyPathMapping;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmSchema extends b1 {
    final BaseRealm realm;
    /** Shortened name of the key-path mapping of the schema. */
    public final OsKeyPathMapping e;
    public final ColumnIndices columnIndices;

    RealmSchema(BaseRealm realm) {
        super(new ColumnIndices(realm.sharedRealm));
        this.realm = realm;
        this.e = new OsKeyPathMapping(realm.sharedRealm);
        this.columnIndices = g;
    }

    public RealmObjectSchema get(String className) {
        Table table = realm.sharedRealm.getTable(className);
        return table == null ? null : new RealmObjectSchema(realm, this, table);
    }

    /** Shortened name of get(className). */
    public RealmObjectSchema d(String className) {
        return get(className);
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (Table table : realm.sharedRealm.getTables()) {
            all.add(new RealmObjectSchema(realm, this, table));
        }
        return all;
    }

    /**
     * The stub lets create, remove and rename change the schema of any Realm. In Realm, the schema
     * of a typed Realm is immutable and these calls throw UnsupportedOperationException; only a
     * DynamicRealm's schema, such as the one a migration gets, accepts them.
     */
    public RealmObjectSchema create(String className) {
        checkNotEmpty(className);
        if (realm.sharedRealm.hasTable(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(realm, this, realm.sharedRealm.createTable(className));
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType,
                                                       FieldAttribute... attributes) {
        RealmObjectSchema schema = create(className);
        schema.addField(primaryKeyFieldName, fieldType, attributes);
        return schema.addPrimaryKey(primaryKeyFieldName);
    }

    public void remove(String className) {
        checkNotEmpty(className);
        if (!realm.sharedRealm.hasTable(className)) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        realm.sharedRealm.removeTable(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkNotEmpty(oldClassName);
        checkNotEmpty(newClassName);
        if (realm.sharedRealm.hasTable(newClassName)) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because the new class already exists: "
                    + newClassName);
        }
        realm.sharedRealm.renameTable(oldClassName, newClassName);
        return get(newClassName);
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(className);
    }

    /** The table of a model class (used by the generated proxies and mediator). */
    public Table getTable(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(clazz);
    }

    /** Shortened name of getTable(clazz). */
    public Table h(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public Table getTable(String className) {
        return realm.sharedRealm.getTable(className);
    }

    public void checkColumnInfo() {
        realm.checkIfValid();
    }

    /** Checks that the column keys can be read (the proxies call it before reading a column info). */
    public void checkColumnKeys() {
        checkColumnInfo();
    }

    /** The column info of a model class, as its proxy reads it. */
    public <T extends ColumnInfo> T getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnIndices.getColumnInfo(clazz);
    }

    /** Other names of checkColumnKeys() in the proxies. */
    public void checkIndices() {
        checkColumnInfo();
    }

    public void checkIndicesAvailable() {
        checkColumnInfo();
    }

    /** Shortened name of checkColumnInfo(). */
    @Override
    public void a() {
        checkColumnInfo();
    }

    private static void checkNotEmpty(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
    }
}
