// Stand-in for io.realm.internal.ColumnInfo (Realm Java 10) under the name dg.c_2 that some generated
// proxies use: the column infos of those proxies extend it and override copy(..) or b(..) with its type.
package dg;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class c_2 extends io.realm.internal.ColumnInfo {
    protected c_2(int mapSize) {
        super(mapSize);
    }

    protected c_2(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    protected c_2(io.realm.internal.ColumnInfo src, boolean mutable) {
        super(src, mutable);
    }

    @Override
    protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
        copy((c_2) src, (c_2) dst);
    }

    /** Copies the column keys of src into dst; a generated column info overrides this or b(..). */
    protected void copy(c_2 src, c_2 dst) {
        b(src, dst);
    }

    public void b(c_2 src, c_2 dst) {
        copy(src, dst);
    }
}
