// Stand-in for io.realm.internal.ColumnInfo (Realm Java 10): maps a class's field names to the column keys of
// its table in the in-memory Realm; the generated proxies subclass it.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> columnKeys = new LinkedHashMap<>();
    private final boolean mutable;
    private Table table;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.mutable = mutable;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.mutable = mutable;
        this.table = src == null ? null : src.table;
        if (src != null) {
            columnKeys.putAll(src.columnKeys);
        }
    }

    static ColumnInfo of(Table table) {
        ColumnInfo info = new ColumnInfo(table.columns.size(), false) {
            @Override
            protected void copy(ColumnInfo src, ColumnInfo dst) {
                dst.columnKeys.clear();
                dst.columnKeys.putAll(src.columnKeys);
            }
        };
        info.table = table;
        for (String column : table.getColumnNames()) {
            info.columnKeys.put(column, table.getColumnKey(column));
        }
        return info;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }

    public Map<String, Long> getColumnKeys() {
        return columnKeys;
    }

    /** Registers a field: its column key is the position of the property in the class's schema info. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        // The key is the property's position in the schema info, or the count of fields so far
        // when there is no schema info. Realm instead returns the column key that the schema's
        // property holds.
        long key = objectSchemaInfo == null ? columnKeys.size() : objectSchemaInfo.getPropertyIndex(internalName);
        columnKeys.put(javaName, key);
        return key;
    }

    public void copyFrom(ColumnInfo src) {
        if (!mutable) {
            throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        }
        // Realm's copyFrom also throws on a null src and copies the field map itself before it
        // calls copy. Here only the immutability check and copy run.
        copy(src, this);
    }

    /** Shortened name of addColumnDetails(..). */
    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, internalName, objectSchemaInfo);
    }

    /**
     * Copies the column keys of src into dst. A generated column info overrides this or b(..), its
     * shortened name; each calls the other.
     */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        b(src, dst);
    }

    public void b(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }
}
