// Stand-in for the callback Realm.deleteRealm passes to OsObjectStore.callWithLock, under its shortened name
// c_2 (used by app/realm2/RealmFileDeleter.java): deletes the in-memory store of the configuration.
package io.realm;

import io.realm.internal.OsSharedRealm;

import java.util.concurrent.atomic.AtomicBoolean;

public class c_2 implements Runnable {
    private final RealmConfiguration configuration;
    private final AtomicBoolean realmDeleted;

    public c_2(RealmConfiguration configuration, AtomicBoolean realmDeleted) {
        this.configuration = configuration;
        this.realmDeleted = realmDeleted;
    }

    @Override
    public void run() {
        realmDeleted.set(OsSharedRealm.deleteStore(configuration.getPath()));
    }
}
