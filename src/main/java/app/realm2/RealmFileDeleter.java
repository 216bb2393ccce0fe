/*
 * Builds a Realm configuration from the stored builder and runs the c_2 object under
 * OsObjectStore.callWithLock, passing it a shared flag for the outcome. If callWithLock reports
 * false, an IllegalStateException is thrown that includes config.c; otherwise the flag's final
 * value is returned.
 */
package app.realm2;

import io.realm.RealmConfiguration;
import io.realm.c_2;
import io.realm.internal.OsObjectStore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RealmFileDeleter implements RealmDeleter {

    public final RealmConfiguration.Builder configFactory;

    @Override
    public boolean deleteRealm() {
        // A fresh configuration is built from the builder on every call.
        final RealmConfiguration config = this.configFactory.build();
        // Starts as true and is handed to c_2, so the value returned is whatever the flag holds
        // once callWithLock has finished.
        final AtomicBoolean result = new AtomicBoolean(true);
        // callWithLock returns false while the Realm is still open
        boolean complete = OsObjectStore.callWithLock(config, new c_2(config, result));
        if(!complete) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open " +
                    "Realm. Remember to close() all the instances of the Realm before deleting its file: " +
                    config.c);
        } else {
            return result.get();
        }
    }

    public RealmFileDeleter(RealmConfiguration.Builder configFactory) {
        this.configFactory=configFactory;
    }
}
