/*
 * An Observable that hands every subscriber to an inner behavior subject, so one trigger reaches
 * all current subscribers.
 */
package signals

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/**
 * A signal source: trigger() emits a signal; a subscriber that comes later still gets the last
 * signal, so a watcher started after the view exists reacts once at once.
 */
class ActionQueue : Observable<Unit>() {

    /**
     * Starts without a value, so a subscriber that comes before the first trigger gets nothing
     * until one is emitted.
     */
    private val signals = BehaviorSubject.create<Unit>()

    fun trigger() = signals.onNext(Unit)

    override fun subscribeActual(observer: Observer<in Unit>) {
        signals.subscribe(observer)
    }
}
