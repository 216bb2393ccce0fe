// Stand-in for io.realm.DynamicRealmObject (Realm Java 10): one row of the in-memory store read and written by
// field name (a model object's field, or a column a migration added).
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.Date;
import java.util.List;

public class DynamicRealmObject extends RealmObject {
    final BaseRealm realm;
    final Table table;
    final Object row;

    DynamicRealmObject(BaseRealm realm, Table table, Object row) {
        this.realm = realm;
        this.table = table;
        this.row = row;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        Object value = table.get(row, fieldName);
        if (value instanceof RealmModel) {
            return (E) wrap(value);
        }
        // A list field that is empty comes back as the raw stored list here. The library always
        // returns a RealmList of DynamicRealmObject for a list field.
        if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof RealmModel) {
            return (E) getList(fieldName);
        }
        return (E) value;
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) notNull(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) notNull(fieldName)).intValue();
    }

    public short getShort(String fieldName) {
        return ((Number) notNull(fieldName)).shortValue();
    }

    public long getLong(String fieldName) {
        return ((Number) notNull(fieldName)).longValue();
    }

    public byte getByte(String fieldName) {
        return ((Number) notNull(fieldName)).byteValue();
    }

    public float getFloat(String fieldName) {
        return ((Number) notNull(fieldName)).floatValue();
    }

    public double getDouble(String fieldName) {
        return ((Number) notNull(fieldName)).doubleValue();
    }

    public byte[] getBlob(String fieldName) {
        return (byte[]) table.get(row, fieldName);
    }

    public String getString(String fieldName) {
        return (String) table.get(row, fieldName);
    }

    public Date getDate(String fieldName) {
        return (Date) table.get(row, fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        Object value = table.get(row, fieldName);
        return value == null ? null : wrap(value);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        // The result is a detached copy, and adding to or removing from it changes nothing stored.
        // The same holds for the value list below. In the library the returned list is live and
        // writes through.
        RealmList<DynamicRealmObject> list = new RealmList<>();
        Object value = table.get(row, fieldName);
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                list.add(wrap(element));
            }
        }
        return list;
    }

    /** A list of values (not of objects) of a field. */
    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        RealmList<E> list = new RealmList<>();
        Object value = table.get(row, fieldName);
        if (value instanceof List) {
            list.addAll((List<E>) value);
        }
        return list;
    }

    public boolean isNull(String fieldName) {
        return table.get(row, fieldName) == null;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnNames().contains(fieldName);
    }

    public String[] getFieldNames() {
        return table.getColumnNames().toArray(new String[0]);
    }

    public String getType() {
        return table.getClassName();
    }

    public void set(String fieldName, Object value) {
        // Any DynamicRealmObject is accepted here, while the library refuses one that belongs to
        // another Realm instance.
        if (value instanceof DynamicRealmObject) {
            value = ((DynamicRealmObject) value).row;
        }
        table.set(row, fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setShort(String fieldName, short value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setByte(String fieldName, byte value) {
        set(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        set(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        set(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    /** Shortened name of setString(fieldName, value). */
    public void j(String fieldName, String value) {
        setString(fieldName, value);
    }

    public void setBlob(String fieldName, byte[] value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        set(fieldName, value);
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        RealmList<Object> rows = new RealmList<>();
        for (E element : list) {
            rows.add(element instanceof DynamicRealmObject ? ((DynamicRealmObject) element).row : element);
        }
        table.set(row, fieldName, rows);
    }

    public void deleteFromRealm() {
        realm.checkIfInTransaction();
        table.deleteObject(row);
    }

    private DynamicRealmObject wrap(Object value) {
        Table valueTable = OsSharedRealm.tableOf(value);
        if (valueTable == null && value instanceof RealmModel) {
            valueTable = realm.sharedRealm.getTable(value.getClass());
        }
        return new DynamicRealmObject(realm, valueTable, value);
    }

    private Object notNull(String fieldName) {
        Object value = table.get(row, fieldName);
        if (value == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is null.");
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing here go by row identity only. The library compares the Realm path,
        // the class name and the row key.
        return o instanceof DynamicRealmObject && ((DynamicRealmObject) o).row == row;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(row);
    }

    @Override
    public String toString() {
        return table.getClassName() + " = dynamic[" + row + "]";
    }
}
