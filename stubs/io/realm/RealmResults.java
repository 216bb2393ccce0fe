// Stand-in for io.realm.RealmResults (Realm Java 10): the live result of a query over the in-memory Realm; it
// is evaluated again after any change of its table, can be frozen, deleted, listened to and turned into a
// Flowable. Shortened names as app/realm/RealmQueryStrategy.kt uses them: j() isValid, s() freeze,
// n(listener) checks a listener before t (the OsResults) adds it, v(listener) removeChangeListener.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.internal.OsResults;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    final BaseRealm realm;
    final Table table;
    private final RealmQuery<E> query;
    private List<E> snapshot;
    private long snapshotModification = -1;
    private final boolean frozen;
    /** Shortened name of the OsResults holding the change listeners. */
    public final OsResults t;

    RealmResults(BaseRealm realm, Table table, RealmQuery<E> query) {
        this(realm, table, query, null);
    }

    private RealmResults(BaseRealm realm, Table table, RealmQuery<E> query, List<E> frozenRows) {
        this.realm = realm;
        this.table = table;
        this.query = query;
        this.frozen = frozenRows != null;
        this.snapshot = frozenRows;
        this.t = new OsResults(table);
    }

    private synchronized List<E> current() {
        if (!frozen) {
            long modification = table.getSharedRealm().getModificationCount();
            if (snapshot == null || modification != snapshotModification) {
                snapshot = query.evaluate();
                snapshotModification = modification;
            }
        }
        return snapshot;
    }

    /** The stored rows behind the results (for queries on the results). */
    List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        for (E element : current()) {
            rows.add(element instanceof DynamicRealmObject ? ((DynamicRealmObject) element).row : element);
        }
        return rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return current().get(location);
    }

    /**
     * One pass reads one version of the rows, as on a Realm thread: a commit of another thread in the
     * middle of it (between size() and get()) neither shortens nor shifts what the pass reads.
     */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(current()).iterator();
    }

    @Override
    public int size() {
        if (!isValid()) {
            return 0;
        }
        return current().size();
    }

    public E first() {
        List<E> rows = current();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public E first(E defaultValue) {
        List<E> rows = current();
        return rows.isEmpty() ? defaultValue : rows.get(0);
    }

    public E last() {
        List<E> rows = current();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> rows = current();
        return rows.isEmpty() ? defaultValue : rows.get(rows.size() - 1);
    }

    /**
     * Always true in this stub, unlike Realm, which gives false for async results until they have
     * loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Shortened name of isValid(). */
    public boolean j() {
        return isValid();
    }

    public boolean isFrozen() {
        return frozen;
    }

    public RealmResults<E> freeze() {
        realm.checkIfValid();
        return new RealmResults<>(realm, table, query, new ArrayList<>(current()));
    }

    /** Shortened name of freeze(). */
    public RealmResults<E> s() {
        return freeze();
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, table, table.getClassName(), this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    // DELETES ---------------------------------------------------------------------------------------

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        List<Object> rows = rows();
        for (Object row : rows) {
            table.deleteObject(row);
        }
        return !rows.isEmpty();
    }

    /** Shortened name of deleteAllFromRealm(). */
    public boolean d() {
        return deleteAllFromRealm();
    }

    public void deleteFromRealm(int location) {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        table.deleteObject(rows().get(location));
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(size() - 1);
        return true;
    }

    // CHANGE LISTENERS ------------------------------------------------------------------------------

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        n(listener);
        t.addListener(this, listener);
    }

    /** Checks a listener before it is added or removed: not null, realm open, on a looper thread. */
    public void n(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        if (android.os.Looper.myLooper() == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        t.removeListener(this, listener);
    }

    /** Shortened name of removeChangeListener(listener). */
    public void v(RealmChangeListener<RealmResults<E>> listener) {
        removeChangeListener(listener);
    }

    public void removeAllChangeListeners() {
        t.removeAllListeners();
    }

    /**
     * Emits these results at once and again after each change, on the looper of the subscribing thread,
     * until cancelled; a frozen result emits once and completes.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        if (frozen) {
            return Flowable.just(this);
        }
        RealmConfiguration configuration = realm.getConfiguration();
        return Flowable.create(emitter -> {
            if (!isValid()) {
                return;
            }
            BaseRealm flowRealm = realm instanceof DynamicRealm
                    ? DynamicRealm.getInstance(configuration) : Realm.getInstance(configuration);
            RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(results);
                }
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> {
                if (!flowRealm.isClosed()) {
                    removeChangeListener(listener);
                    flowRealm.close();
                }
            });
            // Emits the live results themselves in this stub, unlike Realm, whose default Rx
            // factory emits frozen copies.
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
