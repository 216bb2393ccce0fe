/*
 * Keeps timer subscriptions in one composite so they can all be stopped together.
 */
package timer

import io.reactivex.disposables.CompositeDisposable

class TimerHolderImpl : TimerHolder {
    val disposables = CompositeDisposable()

    /**
     * Stops every timer held; new ones can be added afterwards.
     */
    fun clear() = disposables.clear()
}
