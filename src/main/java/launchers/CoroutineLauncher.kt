/*
 * Subscribes to an RxJava observable and runs a callback on the Android main thread for each item.
 */
package launchers

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Holds no state; every call makes a separate subscription that the caller owns.
 */
object CoroutineLauncher {

    /**
     * Runs action on the main thread for each item of source; errors end the subscription
     * silently. Dispose the result to stop.
     */
    fun <T : Any> subscribe(source: Observable<T>, action: (T) -> Unit): Disposable =
        source.observeOn(AndroidSchedulers.mainThread()).subscribe({ action(it) }, { })
}
