// Stand-in for io.realm.BaseRealm (Realm Java 10): one open instance over an in-memory store
// (io.realm.internal.OsSharedRealm); transactions, closing, and copying objects in and out of the store.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseRealm extends a_2 implements java.io.Closeable {
    static volatile Context applicationContext;

    /** Runs the async transactions (Realm's RealmThreadPoolExecutor). */
    static final ThreadPoolExecutor asyncTaskExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "RealmAsyncTransaction");
                thread.setDaemon(true);
                return thread;
            });

    /** Hands row, column info and realm to a proxy under construction (used by the generated proxies). */
    public static final ThreadLocal<RealmObjectContext> objectContext = z;

    public final long threadId;
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.threadId = this.r = Thread.currentThread().getId();
        this.configuration = configuration;
        this.s = configuration;
        this.sharedRealm = this.u = sharedRealm;
        sharedRealm.opened();
    }

    public abstract RealmSchema getSchema();

    /** Shortened name of getSchema(). */
    public final RealmSchema M() {
        return getSchema();
    }

    /**
     * Only closing is checked here. Realm's checkIfValid also throws an IllegalStateException when
     * an instance that is not frozen is used from a thread other than the one that opened it.
     */
    @Override
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** Shortened name of isClosed(). */
    public final boolean T() {
        return isClosed();
    }

    /**
     * This stub always returns false. In Realm, an instance obtained through freeze() reports
     * true.
     */
    public boolean isFrozen() {
        return false;
    }

    /** Shortened name of isFrozen(). */
    public final boolean W() {
        return isFrozen();
    }

    /** The stored object of a class with the given object key, as a proxy's link getter reads it. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E get(Class<E> clazz, long objectKey, boolean acceptDefaultValue, List<String> excludeFields) {
        // acceptDefaultValue and excludeFields are ignored, and whatever the table holds under
        // objectKey is cast and returned. Realm instead builds a managed proxy object bound to
        // that row.
        return (E) sharedRealm.getTable(clazz).getRow(objectKey);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    /**
     * The first call closes the instance, from any thread. Realm counts the instances opened on a
     * thread and closes only when the last of them is closed. It also throws when close is called
     * from a thread other than the one that opened the instance.
     */
    @Override
    public void close() {
        if (!closed) {
            closed = true;
            sharedRealm.closed();
        }
    }

    /**
     * Only the closed check happens here. Realm's refresh also moves the instance to the latest
     * committed data and calls its change listeners.
     */
    public void refresh() {
        checkIfValid();
    }

    // TRANSACTIONS ----------------------------------------------------------------------------------

    public void beginTransaction() {
        checkIfValid();
        if (!configuration.isAllowWritesOnUiThread() && isUiThread()) {
            throw new io.realm.exceptions.RealmException("Running transactions on the UI thread has been disabled.");
        }
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return sharedRealm.isInTransaction();
    }

    void checkIfInTransaction() {
        sharedRealm.checkInTransaction();
    }

    void checkAllowQueriesOnUiThread() {
        if (!configuration.isAllowQueriesOnUiThread() && isUiThread()) {
            throw new io.realm.exceptions.RealmException("Queries on the UI thread have been disabled.");
        }
    }

    static boolean isUiThread() {
        return Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        for (Table table : sharedRealm.getTables()) {
            table.clear();
        }
    }

    // COPIES ----------------------------------------------------------------------------------------

    /** Stores a copy of an unmanaged object graph; with update, rows with the same primary key are overwritten in place. */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> cache) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Table owner = OsSharedRealm.tableOf(object);
        if (owner != null && owner.getSharedRealm() == sharedRealm) {
            return object;
        }
        Object done = cache.get(object);
        if (done != null) {
            return (E) done;
        }
        Class<?> type = object.getClass();
        Table table = sharedRealm.getTable(type);
        String primaryKey = table.getPrimaryKeyName();
        Object target = null;
        if (primaryKey != null) {
            target = table.findByPrimaryKey(table.get(object, primaryKey));
            if (target != null && !update) {
                throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: "
                        + table.get(object, primaryKey) + " .(" + table.getName() + ")");
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(type);
        }
        cache.put(object, target);
        try {
            for (Field field : Table.fieldsOf(type).values()) {
                Object value = field.get(object);
                if (value instanceof RealmModel) {
                    value = copyIn(value, update, cache);
                } else if (value instanceof Collection) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (Collection<?>) value) {
                        list.add(element instanceof RealmModel ? copyIn(element, update, cache) : copyValue(element));
                    }
                    value = list;
                } else {
                    value = copyValue(value);
                }
                field.set(target, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (created) {
            table.addRow(target);
        } else {
            table.touch();
        }
        return (E) target;
    }

    /** An unmanaged deep copy of a stored object, objects nested deeper than maxDepth left null. */
    @SuppressWarnings("unchecked")
    <E> E copyOut(E object, int depth, int maxDepth, IdentityHashMap<Object, Object> cache) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        Object done = cache.get(object);
        if (done != null) {
            return (E) done;
        }
        Object copy = newInstance(object.getClass());
        cache.put(object, copy);
        try {
            for (Field field : Table.fieldsOf(object.getClass()).values()) {
                Object value = field.get(object);
                if (value instanceof RealmModel) {
                    value = copyOut(value, depth + 1, maxDepth, cache);
                } else if (value instanceof Collection) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (Collection<?>) value) {
                        if (element instanceof RealmModel) {
                            if (depth + 1 <= maxDepth) {
                                list.add(copyOut(element, depth + 1, maxDepth, cache));
                            }
                        } else {
                            list.add(copyValue(element));
                        }
                    }
                    value = list;
                } else {
                    value = copyValue(value);
                }
                field.set(copy, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return (E) copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + type.getName(), e);
        }
    }

    /** The values a generated proxy is bound to while it is constructed. */
    public static class RealmObjectContext extends a_2.b_2 {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
        /** Other name of excludeFields in some proxies. */
        public List<String> excludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = this.a = realm;
            this.row = this.b = row;
            this.columnInfo = this.c = columnInfo;
            this.acceptDefaultValue = this.d = acceptDefaultValue;
            this.excludeFields = this.excludedFields = this.e = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm != null ? realm : a;
        }

        public Row getRow() {
            return row != null ? row : b;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo != null ? columnInfo : c;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue || d;
        }

        public List<String> getExcludeFields() {
            return excludeFields != null ? excludeFields : excludedFields != null ? excludedFields : e;
        }

        public List<String> getExcludedFields() {
            return getExcludeFields();
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        /** Shortened name of clear(). */
        public void a() {
            clear();
        }
    }

    /** The name some generated proxies use for the object context. */
    public static final class ObjectContext extends RealmObjectContext {
    }
}
