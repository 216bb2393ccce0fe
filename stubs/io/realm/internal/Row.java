// Stand-in for io.realm.internal.Row (Realm Java 10): one row of a table of the in-memory Realm, its columns
// addressed by column key (the column's position in the table).
package io.realm.internal;

import java.util.Date;

public interface Row {
    long getColumnCount();

    String getColumnName(long columnKey);

    long getColumnKey(String columnName);

    Table getTable();

    long getObjectKey();

    boolean isValid();

    boolean isNull(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    float getFloat(long columnKey);

    double getDouble(long columnKey);

    Date getDate(long columnKey);

    String getString(long columnKey);

    byte[] getBinaryByteArray(long columnKey);

    Object getValue(long columnKey);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setFloat(long columnKey, float value);

    void setDouble(long columnKey, double value);

    void setDate(long columnKey, Date date);

    void setString(long columnKey, String value);

    void setBinaryByteArray(long columnKey, byte[] data);

    void setNull(long columnKey);

    void setValue(long columnKey, Object value);
}
