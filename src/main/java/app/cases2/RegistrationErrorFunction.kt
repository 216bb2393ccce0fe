/*
 * Rethrows every error from the TESZEK registration post unchanged, so the stream stays on its
 * error path.
 */
package app.cases2

import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * The TESZEK registration post's errors: none is turned into a result, each is passed on to the
 * subscriber, which offers to send again.
 */
object RegistrationErrorFunction : Function<Throwable, ResponseBody> {
    override fun apply(error: Throwable): ResponseBody = throw error
}
