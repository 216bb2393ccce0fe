// Stand-in for the Flowable source of krealmextensions' queryAsFlowable (vicpinm/krealmextensions 2.x, its
// performFlowableQuery inlined into prepareObservableQuery): on the given looper it runs the query and emits
// the matching rows (unmanaged copies unless managed) at once and after every change, until cancelled.
package com.yh.krealmextensions;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class RealmExtensionsFlowableKt$performFlowableQuery$$inlined$prepareObservableQuery$1<T extends RealmModel>
        implements FlowableOnSubscribe<List<T>> {
    private final Looper looper;
    private final Ref.ObjectRef<Object> subscription;
    private final Lazy<Realm> realm;
    private final Class<T> clazz;
    private final Function1<? super RealmQuery<T>, Unit> query;
    private final String[] fieldNames;
    private final Sort[] order;
    private final boolean managed;

    @SuppressWarnings("unchecked")
    public RealmExtensionsFlowableKt$performFlowableQuery$$inlined$prepareObservableQuery$1(Looper looper,
            Ref.ObjectRef<?> subscription, Lazy<Realm> realm, Class<?> clazz, Function1<? super RealmQuery<T>, Unit> query,
            String[] fieldNames, Sort[] order, boolean managed) {
        this.looper = looper;
        this.subscription = (Ref.ObjectRef<Object>) subscription;
        this.realm = realm;
        this.clazz = (Class<T>) clazz;
        this.query = query;
        this.fieldNames = fieldNames;
        this.order = order;
        this.managed = managed;
    }

    @Override
    public void subscribe(FlowableEmitter<List<T>> emitter) {
        Handler handler = new Handler(looper);
        Realm[] opened = new Realm[1];
        handler.post(() -> {
            if (emitter.isCancelled()) {
                return;
            }
            Realm instance = realm.getValue();
            if (instance.isClosed()) {
                instance = Realm.getInstance(instance.getConfiguration());
            }
            Realm current = instance;
            opened[0] = current;
            RealmQuery<T> realmQuery = current.where(clazz);
            if (query != null) {
                query.invoke(realmQuery);
            }
            RealmResults<T> results = fieldNames != null && order != null
                    ? realmQuery.sort(fieldNames, order).findAllAsync() : realmQuery.findAllAsync();
            subscription.element = results.asFlowable()
                    .filter(RealmResults::isLoaded)
                    .map(rows -> managed ? (List<T>) rows : current.copyFromRealm(rows))
                    .subscribe(emitter::onNext, emitter::onError);
        });
        emitter.setCancellable(() -> handler.post(() -> {
            if (subscription.element instanceof Disposable) {
                ((Disposable) subscription.element).dispose();
            }
            if (opened[0] != null && !opened[0].isClosed()) {
                opened[0].close();
            }
        }));
    }
}
