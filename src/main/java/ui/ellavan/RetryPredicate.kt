/*
 * Gives a retry decision from the error's type alone; only CancellationException yields true, and
 * errors of neither listed type are also passed to EllaVanErrorHandler.
 */
package ui.ellavan

import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import io.reactivex.functions.Predicate
import java.util.concurrent.CancellationException

/**
 * Decides whether a booking is tried again: a declined confirmation reopens the slot picker, a
 * dismissed picker ends the booking silently, and any other failure is shown and ends it.
 */
class RetryPredicate(val viewModel: ConsultingHoursViewModelImpl) : Predicate<Throwable> {
    override fun test(error: Throwable): Boolean = when (error) {
        is CancellationException -> true
        is NoSuchElementException -> false
        else -> {
            // Runs before false is returned, so this error is shown even though nothing is
            // retried.
            EllaVanErrorHandler(viewModel).invoke(error)
            false
        }
    }
}
