// Stand-in for io.realm.Realm (Realm Java 10): a typed instance over the in-memory store of a configuration.
// Objects are stored as copies of the model objects (found again by their @PrimaryKey field); queries,
// transactions (sync and async), change listeners and schema migrations act on that store.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.Future;

public class Realm extends j0_2 {
    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;

    private static RealmConfiguration defaultConfiguration;

    public final RealmSchema schema;

    Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = A;
    }

    /**
     * Only the application context is stored. The library's init also sets a default
     * configuration, so here getDefaultInstance throws until setDefaultConfiguration is called.
     */
    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /** Opens the store of the configuration, migrating it first when its schema version is older. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        OsSharedRealm store = OsSharedRealm.getInstance(configuration);
        synchronized (store) {
            long storedVersion = store.getSchemaVersion();
            long version = configuration.getSchemaVersion();
            if (store.migratingThread == Thread.currentThread()) {
                // Opened from the store's own migration (which holds its write transaction).
                return new Realm(configuration, store);
            }
            // Only the version numbers are compared. The library also throws
            // RealmMigrationNeededException when the model classes differ from the stored schema
            // at an unchanged version.
            if (storedVersion == -1) {
                store.setSchemaVersion(version);
            } else if (storedVersion > version) {
                throw new IllegalArgumentException(String.format(java.util.Locale.US,
                        "Provided schema version %d is less than last set version %d.", version, storedVersion));
            } else if (storedVersion < version) {
                store.migratingThread = Thread.currentThread();
                try {
                    migrate(configuration, store, storedVersion, version);
                } finally {
                    store.migratingThread = null;
                }
            }
            for (Object module : configuration.getModules()) {
                io.realm.annotations.RealmModule annotation =
                        module.getClass().getAnnotation(io.realm.annotations.RealmModule.class);
                if (annotation != null) {
                    for (Class<?> modelClass : annotation.classes()) {
                        store.getTable(modelClass);
                    }
                }
            }
        }
        // A new instance is returned on every call, where the library hands back the cached,
        // reference-counted instance of the calling thread.
        return new Realm(configuration, store);
    }

    private static void migrate(RealmConfiguration configuration, OsSharedRealm store, long oldVersion, long newVersion) {
        if (configuration.getMigration() == null) {
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw new RealmMigrationNeededException(configuration.getPath(),
                        "Migration is required due to the following errors:\n- Schema version " + oldVersion
                                + " is older than " + newVersion + " and no migration was given.");
            }
            store.beginTransaction();
            for (Table table : store.getTables()) {
                store.removeTable(table.getName());
            }
            store.setSchemaVersion(newVersion);
            store.commitTransaction();
            return;
        }
        DynamicRealm realm = new DynamicRealm(configuration, store);
        try {
            realm.beginTransaction();
            try {
                configuration.getMigration().migrate(realm, oldVersion, newVersion);
                store.setSchemaVersion(newVersion);
                realm.commitTransaction();
            } catch (RuntimeException e) {
                realm.cancelTransaction();
                throw e;
            }
        } finally {
            realm.close();
        }
    }

    /** Deletes the store of the configuration; refused while an instance on it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (OsSharedRealm.isOpen(configuration.getPath())) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        return OsSharedRealm.deleteStore(configuration.getPath());
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    // QUERIES ---------------------------------------------------------------------------------------

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        checkAllowQueriesOnUiThread();
        return new RealmQuery<>(this, sharedRealm.getTable(clazz), clazz);
    }

    @Override
    public <E extends RealmModel> RealmQuery<E> g0(Class<E> clazz) {
        return where(clazz);
    }

    // TRANSACTIONS ----------------------------------------------------------------------------------

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        Future<?> future = submit(transaction, onSuccess, onError);
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(true);
                asyncTaskExecutor.getQueue().remove(future);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    @Override
    public n0_2 d0(b_2 transaction, b_2.b_3 onSuccess, b_2.a_2 onError) {
        return new executor.FutureExecutorHolder(submit(transaction, onSuccess, onError), asyncTaskExecutor);
    }

    /**
     * Runs the transaction on a background thread on its own instance; the callbacks run afterwards on
     * the looper of the calling thread.
     */
    private Future<?> submit(b_2 transaction, b_2.b_3 onSuccess, b_2.a_2 onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        if ((onSuccess != null || onError != null) && looper == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. "
                    + "Async transaction callbacks must be invoked on a Looper thread.");
        }
        Handler handler = looper == null ? null : new Handler(looper);
        RealmConfiguration config = configuration;
        return asyncTaskExecutor.submit(() -> {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            Throwable failure = null;
            Realm backgroundRealm = Realm.getInstance(config);
            try {
                backgroundRealm.beginTransaction();
                transaction.a(backgroundRealm);
                backgroundRealm.commitTransaction();
            } catch (Throwable e) {
                failure = e;
                if (backgroundRealm.isInTransaction()) {
                    backgroundRealm.cancelTransaction();
                }
            } finally {
                backgroundRealm.close();
            }
            Throwable error = failure;
            if (handler != null) {
                handler.post(() -> {
                    if (error == null) {
                        if (onSuccess != null) {
                            onSuccess.d();
                        }
                    } else if (onError != null) {
                        onError.onError(error);
                    } else {
                        throw new RealmException("Async transaction failed", error);
                    }
                });
            }
        });
    }

    // WRITES ----------------------------------------------------------------------------------------

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        // The import flags are ignored here and in the other copy methods. The library uses
        // CHECK_SAME_VALUES_BEFORE_SET to skip writing fields whose values are unchanged.
        checkIfValid();
        checkIfInTransaction();
        return copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> result = new ArrayList<>();
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        checkIfValid();
        checkIfInTransaction();
        for (E object : objects) {
            result.add(copyIn(object, false, cache));
        }
        return result;
    }

    /** Shortened name of copyToRealmOrUpdate(object) as the proxies' setters store an unmanaged object. */
    public <E extends RealmModel> E c0(E object) {
        return copyToRealmOrUpdate(object);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        checkHasPrimaryKey(object.getClass());
        return copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> result = new ArrayList<>();
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        checkIfValid();
        checkIfInTransaction();
        for (E object : objects) {
            checkHasPrimaryKey(object.getClass());
            result.add(copyIn(object, true, cache));
        }
        return result;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealm(object);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealmOrUpdate(object);
        }
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (sharedRealm.getTable(clazz).getPrimaryKeyName() == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        // No primary-key check is made here. The library throws RealmException for a class that
        // has a primary key and points to createObject(Class, Object).
        E object = newInstance(clazz);
        sharedRealm.getTable(clazz).addRow(object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkIfInTransaction();
        Table table = sharedRealm.getTable(clazz);
        if (table.getPrimaryKeyName() == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' does not have a primary key defined");
        }
        E object = newInstance(clazz);
        table.set(object, table.getPrimaryKeyName(), primaryKeyValue);
        table.addRow(object);
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        sharedRealm.getTable(clazz).clear();
    }

    // READS -----------------------------------------------------------------------------------------

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        return copyOut(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) {
            throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        }
        List<E> result = new ArrayList<>();
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (E object : realmObjects) {
            result.add(copyOut(object, 0, maxDepth, cache));
        }
        return result;
    }

    public interface Transaction extends j0_2.b_2 {
        void execute(Realm realm);

        @Override
        default void a(j0_2 realm) {
            execute((Realm) realm);
        }

        interface OnSuccess extends j0_2.b_2.b_3 {
            void onSuccess();

            @Override
            default void d() {
                onSuccess();
            }
        }

        interface OnError extends j0_2.b_2.a_2 {
        }
    }
}
