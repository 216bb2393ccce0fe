// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (Realm Java 10): collects the values of one
// object by column key, then creates the row in the in-memory table or overwrites the row with the same
// primary key, as the generated proxies' copy and update do.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final boolean ignoreFieldsWithSameValue;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<?> flags) {
        this.table = table;
        this.ignoreFieldsWithSameValue = flags != null
                && (flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET) || flags.contains(io.realm.x.CHECK_SAME_VALUES_BEFORE_SET));
    }

    private void put(long columnKey, Object value) {
        values.put(table.getColumnName(columnKey), value);
    }

    public void addString(long columnKey, String value) {
        put(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) {
        put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        put(columnKey, value);
    }

    public void addFloat(long columnKey, Float value) {
        put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        put(columnKey, value);
    }

    /** A date held as epoch milliseconds, as the model classes store it. */
    public void addDate(long columnKey, Long value) {
        put(columnKey, value);
    }

    public void addByteArray(long columnKey, byte[] value) {
        put(columnKey, value);
    }

    public void addNull(long columnKey) {
        put(columnKey, null);
    }

    public void addObject(long columnKey, UncheckedRow row) {
        put(columnKey, row == null ? null : row.getTable().getRow(row.getObjectKey()));
    }

    public <T> void addObjectList(long columnKey, RealmList<T> list) {
        put(columnKey, list == null ? null : new RealmList<>(new ArrayList<>(list).toArray()));
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        put(columnKey, list == null ? null : new RealmList<>(list.toArray(new String[0])));
    }

    public void addIntegerList(long columnKey, RealmList<? extends Number> list) {
        put(columnKey, list == null ? null : new RealmList<>(list.toArray()));
    }

    /** Writes a linked object: the stored row of a managed object, or the object itself. */
    public void addObject(long columnKey, io.realm.RealmModel value) {
        if (value instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.Row row = ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            put(columnKey, row == null ? value : row.getTable().getRow(row.getObjectKey()));
        } else {
            put(columnKey, value);
        }
    }

    // Shortened names used by the generated proxies.

    public void T(long columnKey, String value) {
        addString(columnKey, value);
    }

    public void h(long columnKey, Integer value) {
        addInteger(columnKey, value);
    }

    public void z(long columnKey, Long value) {
        addInteger(columnKey, value);
    }

    public void d(long columnKey, Boolean value) {
        addBoolean(columnKey, value);
    }

    public void F(long columnKey) {
        addNull(columnKey);
    }

    public void J(long columnKey, io.realm.RealmModel value) {
        addObject(columnKey, value);
    }

    public <T> void M(long columnKey, RealmList<T> list) {
        addObjectList(columnKey, list);
    }

    public UncheckedRow X() {
        return createNewObject();
    }

    public void Y() {
        updateExistingTopLevelObject();
    }

    /** Creates a new row from the collected values. */
    public UncheckedRow createNewObject() {
        Object row = table.newRowObject();
        for (Map.Entry<String, Object> value : values.entrySet()) {
            table.set(row, value.getKey(), value.getValue());
        }
        return table.getUncheckedRow(table.addRow(row));
    }

    /** Overwrites the row whose primary key the collected values hold. */
    public void updateExistingTopLevelObject() {
        String primaryKey = table.getPrimaryKeyName();
        if (primaryKey == null || !values.containsKey(primaryKey)) {
            throw new IllegalStateException("Only objects with a primary key can be updated: " + table.getName());
        }
        Object row = table.findByPrimaryKey(values.get(primaryKey));
        // A primary key with no row throws here, unlike Realm's builder, whose update creates the
        // object then.
        if (row == null) {
            throw new IllegalStateException("No object with primary key " + values.get(primaryKey) + " in " + table.getName());
        }
        for (Map.Entry<String, Object> value : values.entrySet()) {
            if (ignoreFieldsWithSameValue && java.util.Objects.equals(table.get(row, value.getKey()), value.getValue())) {
                continue;
            }
            table.set(row, value.getKey(), value.getValue());
        }
    }

    /** Same as updateExistingTopLevelObject: the stand-in has no embedded objects. */
    public void updateExistingObject() {
        updateExistingTopLevelObject();
    }
}
