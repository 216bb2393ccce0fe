package debug

import io.reactivex.Observable
import timber.log.Timber

/**
 * Logs every value that passes, numbered by id so the steps of one chain can be told apart; tag
 * defaults to "Rx".
 */
fun <T> Observable<T>.logEach(id: Int, tag: String? = null, message: (T) -> String): Observable<T> =
    doOnNext { Timber.tag(tag ?: "Rx").d("%d %s", id, message(it)) }
