package app.util

import io.reactivex.Completable

/**
 * Rx helpers that the switch-on-kind callbacks share.
 */
object CalendarUtils {
    /**
     * Runs source, then the completable that next makes when source has finished.
     */
    fun asSingle(source: Completable, next: () -> Completable): Completable = source.andThen(Completable.defer(next))
}
