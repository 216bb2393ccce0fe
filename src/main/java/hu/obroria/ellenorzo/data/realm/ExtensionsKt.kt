/*
 * Wraps Realm's async write transactions in RxJava Observables and copies Kotlin collections into
 * RealmLists. The transaction's return value is held until success, emitted once, then the stream
 * completes; failures go to onError.
 */
@file:JvmName("ExtensionsKt")

package hu.obroria.ellenorzo.data.realm

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.yh.krealmextensions.RealmConfigStoreKt
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmAsyncTask
import io.realm.RealmModel
import io.realm.j0_2
import io.realm.n0_2
import java.util.concurrent.atomic.AtomicReference

fun <R> Realm.executeTransaction(transaction: (Realm) -> R): Observable<R> =
    Observable.create<R> { emitter ->
        val result = AtomicReference<R & Any>()
        val realmAsyncTask = this.executeTransactionAsync(Realm.Transaction {
            result.set(transaction.invoke(it))
        }, Realm.Transaction.OnSuccess {
            // RxJava rejects a null onNext value, so a null result ends in an error.
            emitter.onNext(result.get())
            emitter.onComplete()
        }, Realm.Transaction.OnError { error ->
            emitter.onError(error)
        })
        // Cancel the pending async transaction when the subscriber disposes
        emitter.setCancellable { realmAsyncTask.cancel() }
    }.subscribeOn(AndroidSchedulers.mainThread())

/**
 * Maps elements in iteration order into a new list; an empty collection gives an empty list.
 */
fun <T, R> Collection<T>.asRealmList(transform: (T) -> R): RealmList<R> {
    val realmList = RealmList<R>()
    realmList.addAll(map { transform(it) })
    return realmList
}

/**
 * Each access builds a new list.
 */
val <T> Collection<T>.asRealmList: RealmList<T>
    get() {
        val realmList = RealmList<T>()
        realmList.addAll(this)
        return realmList
    }

val RealmModel.realm: Realm
    get() = RealmConfigStoreKt.a(this)

/**
 * The transaction of executeTransaction: keeps what the transaction returns for the success callback.
 */
fun storeResult(result: AtomicReference<Any?>, transaction: (Any?) -> Any?, receiver: j0_2, realm: j0_2) {
    result.set(transaction.invoke(realm))
}

/**
 * Cancels the async transaction of executeTransaction when its subscriber disposes.
 */
fun release(task: n0_2) {
    (task as RealmAsyncTask).cancel()
}
