// Stand-in for krealmextensions' RealmExtensions.kt facade (vicpinm/krealmextensions 2.x) with the shortened
// names data/realm/Realm.kt calls: a save, k createOrUpdate, b delete by query, c deleteAll, j query. Each
// opens the model class's Realm and joins the transaction already running on this thread, or runs its own.
package com.yh.krealmextensions;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RealmExtensionsKt {
    private RealmExtensionsKt() {
    }

    /** save(): stores the object, overwriting the row with its primary key if the class has one. */
    public static <T extends RealmModel> void a(T model) {
        try (Realm realm = RealmConfigStoreKt.a(model)) {
            transaction(realm, r -> {
                if (r.getSchema().getTable(model.getClass()).getPrimaryKeyName() != null) {
                    r.copyToRealmOrUpdate(model);
                } else {
                    r.copyToRealm(model);
                }
            });
        }
    }

    /** createOrUpdate(): stores the object, overwriting the row with its primary key. */
    public static <T extends RealmModel> void k(T model) {
        try (Realm realm = RealmConfigStoreKt.a(model)) {
            transaction(realm, r -> r.copyToRealmOrUpdate(model));
        }
    }

    /** delete(query): deletes the rows of the model's class that match the query. */
    public static <T extends RealmModel> void b(T model, Function1<? super RealmQuery<T>, Unit> query) {
        try (Realm realm = RealmConfigStoreKt.a(model)) {
            transaction(realm, r -> {
                @SuppressWarnings("unchecked") RealmQuery<T> realmQuery = r.where((Class<T>) model.getClass());
                query.invoke(realmQuery);
                realmQuery.findAll().deleteAllFromRealm();
            });
        }
    }

    /** deleteAll(): deletes every row of the model's class. */
    public static <T extends RealmModel> void c(T model) {
        deleteAll(model.getClass());
    }

    public static void deleteAll(Class<? extends RealmModel> modelClass) {
        try (Realm realm = RealmConfigManager.getRealm(modelClass)) {
            transaction(realm, r -> r.where(modelClass).findAll().deleteAllFromRealm());
        }
    }

    /**
     * query(offset, limit, query) with Kotlin's default-argument mask: bit 0 and bit 1 leave offset and limit
     * at 0 (from the first row, no limit). Returns unmanaged copies of the matching rows.
     */
    public static <T extends RealmModel> List<T> j(T model, int offset, int limit,
                                                   Function1<? super RealmQuery<T>, Unit> query, int mask) {
        if ((mask & 1) != 0) {
            offset = 0;
        }
        if ((mask & 2) != 0) {
            limit = 0;
        }
        try (Realm realm = RealmConfigStoreKt.a(model)) {
            @SuppressWarnings("unchecked") RealmQuery<T> realmQuery = realm.where((Class<T>) model.getClass());
            query.invoke(realmQuery);
            RealmResults<T> results = realmQuery.findAll();
            List<T> rows = realm.copyFromRealm(results);
            int from = Math.min(offset, rows.size());
            int to = limit > 0 ? Math.min(rows.size(), from + limit) : rows.size();
            return rows.subList(from, to);
        }
    }

    static void transaction(Realm realm, Realm.Transaction action) {
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }
}
