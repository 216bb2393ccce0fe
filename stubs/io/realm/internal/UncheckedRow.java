// Stand-in for io.realm.internal.UncheckedRow (Realm Java 10): a Row over one stored row of a table of the
// in-memory Realm, found by its object key.
package io.realm.internal;

import java.util.Date;

public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    public UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    private Object row() {
        Object row = table.getRow(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public String getColumnName(long columnKey) {
        return table.getColumnName(columnKey);
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public boolean isValid() {
        return table.getRow(objectKey) != null;
    }

    @Override
    public Object getValue(long columnKey) {
        return table.get(row(), table.getColumnName(columnKey));
    }

    @Override
    public boolean isNull(long columnKey) {
        return getValue(columnKey) == null;
    }

    @Override
    public long getLong(long columnKey) {
        return ((Number) getValue(columnKey)).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return (Boolean) getValue(columnKey);
    }

    @Override
    public float getFloat(long columnKey) {
        return ((Number) getValue(columnKey)).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        return ((Number) getValue(columnKey)).doubleValue();
    }

    @Override
    public Date getDate(long columnKey) {
        Object value = getValue(columnKey);
        // A stored number is read here as epoch milliseconds, unlike Realm's UncheckedRow, which
        // reads the column only as a timestamp.
        return value instanceof Number ? new Date(((Number) value).longValue()) : (Date) value;
    }

    @Override
    public String getString(long columnKey) {
        return (String) getValue(columnKey);
    }

    @Override
    public byte[] getBinaryByteArray(long columnKey) {
        return (byte[]) getValue(columnKey);
    }

    @Override
    public void setValue(long columnKey, Object value) {
        table.set(row(), table.getColumnName(columnKey), value);
    }

    @Override
    public void setLong(long columnKey, long value) {
        setValue(columnKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        setValue(columnKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        setValue(columnKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        setValue(columnKey, value);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        setValue(columnKey, date);
    }

    @Override
    public void setString(long columnKey, String value) {
        setValue(columnKey, value);
    }

    @Override
    public void setBinaryByteArray(long columnKey, byte[] data) {
        setValue(columnKey, data);
    }

    @Override
    public void setNull(long columnKey) {
        setValue(columnKey, null);
    }
}
