// Stand-in for io.realm.internal.OsResults (Realm Java 10): the change listeners of one RealmResults of the
// in-memory Realm; each runs on the looper of the thread that added it, after a commit that changed the table
// (a is addListener).
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

public class OsResults {
    private final Table table;
    private final List<Object[]> listeners = new ArrayList<>();

    public OsResults(Table table) {
        this.table = table;
    }

    public <T> void addListener(T results, RealmChangeListener<T> listener) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        Runnable onChange = () -> listener.onChange(results);
        synchronized (listeners) {
            listeners.add(new Object[] {listener, onChange});
        }
        table.getSharedRealm().addListener(table, new Handler(looper), onChange);
    }

    /** Shortened name of addListener(results, listener). */
    public <T> void a(T results, RealmChangeListener<T> listener) {
        addListener(results, listener);
    }

    public <T> void removeListener(T results, RealmChangeListener<T> listener) {
        // The results argument is ignored, and every entry holding this listener is removed. Realm
        // removes only the pair made of these results and this listener.
        synchronized (listeners) {
            for (Object[] entry : new ArrayList<>(listeners)) {
                if (entry[0] == listener) {
                    listeners.remove(entry);
                    table.getSharedRealm().removeListener((Runnable) entry[1]);
                }
            }
        }
    }

    public void removeAllListeners() {
        synchronized (listeners) {
            for (Object[] entry : listeners) {
                table.getSharedRealm().removeListener((Runnable) entry[1]);
            }
            listeners.clear();
        }
    }
}
