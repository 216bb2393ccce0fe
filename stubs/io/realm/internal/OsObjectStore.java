// Stand-in for io.realm.internal.OsObjectStore (Realm Java 10): runs a callback while no instance of the
// configuration's in-memory store is open.
package io.realm.internal;

import io.realm.RealmConfiguration;

public class OsObjectStore {

    /** Runs the callback and returns true, or returns false at once while the store is open. */
    public static boolean callWithLock(RealmConfiguration configuration, Runnable runnable) {
        synchronized (OsObjectStore.class) {
            if (OsSharedRealm.isOpen(configuration.getPath())) {
                return false;
            }
            runnable.run();
            return true;
        }
    }
}
