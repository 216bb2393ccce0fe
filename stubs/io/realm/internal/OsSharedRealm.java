// Stand-in for io.realm.internal.OsSharedRealm (Realm Java 10): here the in-memory store behind one Realm
// path: its tables, schema version, write lock with rollback, commit version and change listeners. Stores
// live for the process; all Realm instances opened on the same path share one.
package io.realm.internal;

import android.os.Handler;

import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();

    public final String path;
    long schemaVersion = -1;
    long version;
    private volatile long modificationCount;
    int openCount;
    /** The thread running the store's migration, while it runs. */
    public volatile Thread migratingThread;
    private final LinkedHashMap<String, Table> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Table> tablesByClass = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    private Map<Table, Object[]> snapshots;
    private Map<String, Table> tablesBefore;
    private Set<Table> changedTables;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private OsSharedRealm(String path) {
        this.path = path;
    }

    /** The store of a configuration's path, created empty (schema version -1) on first use. */
    public static OsSharedRealm getInstance(RealmConfiguration configuration) {
        // Every call for a path returns the same object here, whereas Realm's getInstance opens a
        // new native shared Realm on the path's file for each call.
        synchronized (STORES) {
            OsSharedRealm store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new OsSharedRealm(configuration.getPath());
                STORES.put(store.path, store);
            }
            return store;
        }
    }

    /** Drops the store of a path; refused (false) while a Realm on it is open. */
    public static boolean deleteStore(String path) {
        synchronized (STORES) {
            OsSharedRealm store = STORES.get(path);
            if (store != null && store.openCount > 0) {
                return false;
            }
            return STORES.remove(path) != null;
        }
    }

    public static boolean isOpen(String path) {
        synchronized (STORES) {
            OsSharedRealm store = STORES.get(path);
            return store != null && store.openCount > 0;
        }
    }

    /** The table that holds this object as a row, or null for an unmanaged object. */
    public static Table tableOf(Object row) {
        if (row == null) {
            return null;
        }
        List<OsSharedRealm> stores;
        synchronized (STORES) {
            stores = new ArrayList<>(STORES.values());
        }
        for (OsSharedRealm store : stores) {
            Table table;
            synchronized (store) {
                table = store.tablesByClass.get(row.getClass());
            }
            if (table != null && table.contains(row)) {
                return table;
            }
        }
        return null;
    }

    public synchronized void opened() {
        openCount++;
    }

    public synchronized void closed() {
        openCount--;
    }

    public synchronized long getSchemaVersion() {
        return schemaVersion;
    }

    public synchronized void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * The index is always 0 here, whereas Realm takes both the version and the index from the
     * core's transaction state.
     */
    public synchronized VersionID getVersionID() {
        return new VersionID(version, 0);
    }

    // TABLES ----------------------------------------------------------------------------------------

    public synchronized Table getTable(Class<?> modelClass) {
        Table table = tablesByClass.get(modelClass);
        if (table == null) {
            table = new Table(this, modelClass, modelClass.getSimpleName());
            tablesByClass.put(modelClass, table);
            tables.put(table.getName(), table);
        }
        return table;
    }

    public synchronized Table getTable(String name) {
        return tables.get(name);
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public synchronized List<Table> getTables() {
        return new ArrayList<>(tables.values());
    }

    public synchronized Table createTable(String name) {
        modificationCount++;
        Table table = new Table(this, null, name);
        tables.put(name, table);
        return table;
    }

    public synchronized void removeTable(String name) {
        modificationCount++;
        Table table = tables.remove(name);
        if (table != null && table.getModelClass() != null) {
            tablesByClass.remove(table.getModelClass());
        }
    }

    public synchronized void renameTable(String from, String to) {
        modificationCount++;
        Table table = tables.remove(from);
        if (table != null) {
            table.setName(to);
            tables.put(to, table);
        }
    }

    // TRANSACTIONS ----------------------------------------------------------------------------------

    public void beginTransaction() {
        if (writer == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            writer = Thread.currentThread();
            snapshots = new IdentityHashMap<>();
            for (Table table : tables.values()) {
                snapshots.put(table, table.snapshot());
            }
            tablesBefore = new LinkedHashMap<>(tables);
            changedTables = new LinkedHashSet<>();
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        Set<Table> changed;
        synchronized (this) {
            changed = changedTables;
            if (!changed.isEmpty()) {
                version++;
            }
            end();
        }
        writeLock.unlock();
        notifyListeners(changed);
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            tables.clear();
            tables.putAll(tablesBefore);
            tablesByClass.clear();
            for (Table table : tables.values()) {
                Object[] snapshot = snapshots.get(table);
                if (snapshot != null) {
                    table.restore(snapshot);
                }
                if (table.getModelClass() != null) {
                    tablesByClass.put(table.getModelClass(), table);
                }
            }
            modificationCount++;
            end();
        }
        writeLock.unlock();
    }

    private void end() {
        writer = null;
        snapshots = null;
        tablesBefore = null;
        changedTables = null;
    }

    public boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    public void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Counts every change of the store's rows, so live results know when to evaluate again. */
    public long getModificationCount() {
        return modificationCount;
    }

    synchronized void changed(Table table) {
        modificationCount++;
        if (changedTables != null) {
            changedTables.add(table);
        }
    }

    // CHANGE LISTENERS ------------------------------------------------------------------------------

    /** A listener runs on the thread that added it, after each commit that changed its table. */
    public void addListener(Table table, Handler handler, Runnable onChange) {
        listeners.add(new Listener(table, handler, onChange));
    }

    public void removeListener(Runnable onChange) {
        for (Listener listener : listeners) {
            if (listener.onChange == onChange) {
                listeners.remove(listener);
            }
        }
    }

    private void notifyListeners(Set<Table> changed) {
        for (Listener listener : listeners) {
            if (changed.contains(listener.table)) {
                listener.handler.post(() -> {
                    if (listeners.contains(listener)) {
                        listener.onChange.run();
                    }
                });
            }
        }
    }

    private static final class Listener {
        final Table table;
        final Handler handler;
        final Runnable onChange;

        Listener(Table table, Handler handler, Runnable onChange) {
            this.table = table;
            this.handler = handler;
            this.onChange = onChange;
        }
    }

    public static final class VersionID implements Comparable<VersionID> {
        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID other) {
            return Long.compare(version, other.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return (int) (version ^ (version >>> 32)) * 31 + (int) index;
        }
    }
}
