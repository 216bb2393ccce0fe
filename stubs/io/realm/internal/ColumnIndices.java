// Stand-in for io.realm.internal.ColumnIndices (Realm Java 10): the column infos of a store's classes, as the
// generated proxies and mediator read them (a is getColumnInfo).
package io.realm.internal;

import io.realm.RealmModel;

import java.util.HashMap;
import java.util.Map;

public final class ColumnIndices {
    private final OsSharedRealm sharedRealm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> infos = new HashMap<>();

    public ColumnIndices(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends ColumnInfo> T getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = infos.get(clazz);
        if (info == null) {
            // The stub builds a plain, immutable ColumnInfo from the table's columns, where Realm
            // has the proxy mediator create the class's generated ColumnInfo.
            info = ColumnInfo.of(sharedRealm.getTable(clazz));
            infos.put(clazz, info);
        }
        return (T) info;
    }

    /** Shortened name of getColumnInfo(clazz). */
    public <T extends ColumnInfo> T a(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    public ColumnInfo getColumnInfo(String className) {
        Table table = sharedRealm.getTable(className);
        return table == null ? null : ColumnInfo.of(table);
    }
}
