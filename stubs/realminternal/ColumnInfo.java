// Stand-in for io.realm.internal.ColumnInfo (Realm Java 10) under the name realminternal.ColumnInfo that some generated
// proxies use: the column infos of those proxies extend it and override copy(..) or b(..) with its type.
package realminternal;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {
    protected ColumnInfo(int mapSize) {
        super(mapSize);
    }

    protected ColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    protected ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
        super(src, mutable);
    }

    @Override
    protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
        copy((ColumnInfo) src, (ColumnInfo) dst);
    }

    /** Copies the column keys of src into dst; a generated column info overrides this or b(..). */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
        // Realm declares copy(src, dst) abstract, so each column info must implement it; this stub
        // gives it a body that hands off to b(..).
        b(src, dst);
    }

    public void b(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }
}
