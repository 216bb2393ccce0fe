// Stand-in for the Single source of krealmextensions' querySingle (vicpinm/krealmextensions 2.x) under its
// shortened name a_2: runs the query once and emits unmanaged copies of the matching rows. The looper is the
// one the caller subscribes it on.
package com.yh.krealmextensions;

import android.os.Looper;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2<T extends RealmModel> implements SingleOnSubscribe<List<T>> {
    private final Class<T> clazz;
    private final Function1<? super RealmQuery<T>, Unit> query;
    private final String[] fieldNames;
    private final Sort[] order;
    public final Looper looper;

    @SuppressWarnings("unchecked")
    public a_2(Class<?> clazz, Function1<? super RealmQuery<T>, Unit> query, String[] fieldNames, Sort[] order, Looper looper) {
        this.clazz = (Class<T>) clazz;
        this.query = query;
        this.fieldNames = fieldNames;
        this.order = order;
        this.looper = looper;
    }

    @Override
    public void subscribe(SingleEmitter<List<T>> emitter) {
        try (Realm realm = RealmConfigManager.getRealm(clazz)) {
            RealmQuery<T> realmQuery = realm.where(clazz);
            if (query != null) {
                query.invoke(realmQuery);
            }
            RealmResults<T> results = fieldNames != null && order != null
                    ? realmQuery.sort(fieldNames, order).findAll() : realmQuery.findAll();
            emitter.onSuccess(realm.copyFromRealm(results));
        } catch (RuntimeException e) {
            emitter.onError(e);
        }
    }
}
