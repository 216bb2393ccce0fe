/*
 * Exposes RxJava's shared IO scheduler as a property that is read anew on each access.
 */
package scheduling

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers the view models run their work on.
 */
object SchedulerProvider {
    val io: Scheduler
        get() = Schedulers.io()
}
