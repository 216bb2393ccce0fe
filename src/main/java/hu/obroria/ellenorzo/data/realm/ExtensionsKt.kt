package hu.obroria.ellenorzo.data.realm

import cf.p_2
import com.yh.krealmextensions.RealmConfigStoreKt
import gf.c_2
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import java.util.concurrent.atomic.AtomicReference
import of.h_2

/**
 * Emits the transaction's return value once, then completes. A transaction error goes to the error
 * channel and nothing is emitted.
 */
fun <R> Realm.executeTransaction(transaction: (Realm) -> R): p_2<R> =
    h_2<R> { emitter ->
        val result = AtomicReference<R>()
        // The lambda runs on Realm's background thread and its result is held in an
        // AtomicReference, so the OnSuccess callback reads it safely on another thread.
        val realmAsyncTask = this.executeTransactionAsync(Realm.Transaction {
            result.set(transaction.invoke(it))
        }, Realm.Transaction.OnSuccess {
            emitter.d(result.get())
            emitter.c()
        }, Realm.Transaction.OnError { error ->
            emitter.a(error)
        })
        // Cancel the pending async transaction when the subscriber disposes
        c_2.h(emitter as h_2.a_2<*>, ef.a_2 { realmAsyncTask.cancel() })
    }.I(df.a_2.b())

/**
 * Builds an unmanaged RealmList and keeps the source collection's iteration order.
 */
fun <T, R> Collection<T>.asRealmList(transform: (T) -> R): RealmList<R> {
    val realmList = RealmList<R>()
    realmList.addAll(map { transform(it) })
    return realmList
}

val <T> Collection<T>.asRealmList: RealmList<T>
    get() {
        val realmList = RealmList<T>()
        realmList.addAll(this)
        return realmList
    }

val RealmModel.realm: Realm
    get() = RealmConfigStoreKt.a(this)
