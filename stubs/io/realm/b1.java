// Stand-in for io.realm.RealmSchema under the shortened name b1 that a generated proxy uses (base of
// RealmSchema): g is its column indices, a() checkColumnInfo().
package io.realm;

import io.realm.internal.ColumnIndices;

public abstract class b1 {
    /** Shortened name of RealmSchema.columnIndices. */
    public final ColumnIndices g;

    b1(ColumnIndices columnIndices) {
        this.g = columnIndices;
    }

    public abstract void a();
}
