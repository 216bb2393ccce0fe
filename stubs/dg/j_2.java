// Stand-in for io.realm.internal.Row (Realm Java 10) under the shortened name that the generated proxies
// use (dg.j_2; dg is io.realm.internal): one row of a table of the in-memory Realm, its columns addressed
// by column key. io.realm.internal.Row and the other names the proxies use for it extend this interface.
package dg;

import io.realm.internal.OsList;
import io.realm.internal.Table;

import java.util.Date;

public interface j_2 {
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

    /** The key of the row a link column points to (NO_MATCH when it is null). */
    default long getLink(long columnKey) {
        Object target = getValue(columnKey);
        return target == null ? Table.NO_MATCH : getTable().getLinkTarget(columnKey).getObjectKey(target);
    }

    default boolean isNullLink(long columnKey) {
        return isNull(columnKey);
    }

    default void setLink(long columnKey, long targetKey) {
        setValue(columnKey, getTable().getLinkTarget(columnKey).getRow(targetKey));
    }

    default void nullifyLink(long columnKey) {
        setNull(columnKey);
    }

    // Shortened names used by the generated proxies.

    default Table g() {
        return getTable();
    }

    default long N() {
        return getObjectKey();
    }

    default boolean t(long columnKey) {
        return isNull(columnKey);
    }

    default String H(long columnKey) {
        return getString(columnKey);
    }

    default long o(long columnKey) {
        return getLong(columnKey);
    }

    default boolean m(long columnKey) {
        return getBoolean(columnKey);
    }

    default void C(long columnKey) {
        setNull(columnKey);
    }

    default void f(long columnKey, String value) {
        setString(columnKey, value);
    }

    default void r(long columnKey, long value) {
        setLong(columnKey, value);
    }

    default void h(long columnKey, boolean value) {
        setBoolean(columnKey, value);
    }

    default boolean B(long columnKey) {
        return isNullLink(columnKey);
    }

    default long F(long columnKey) {
        return getLink(columnKey);
    }

    default void p(long columnKey, long targetKey) {
        setLink(columnKey, targetKey);
    }

    default void v(long columnKey) {
        nullifyLink(columnKey);
    }

    default OsList q(long columnKey) {
        return getModelList(columnKey);
    }

    /** The list of values in a value list column. */
    default OsList getValueList(long columnKey, io.realm.RealmFieldType type) {
        return OsList.of(getTable(), getObjectKey(), columnKey);
    }

    /** The list of rows in an object list column. */
    default OsList getModelList(long columnKey) {
        return OsList.of(getTable(), getObjectKey(), columnKey);
    }
}
