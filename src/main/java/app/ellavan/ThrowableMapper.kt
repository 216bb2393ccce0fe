package app.ellavan

import app.api.error.ApiException
import io.reactivex.Completable

/**
 * HighLevel API errors map to a fixed value, and any other throwable is wrapped by Completable.error.
 */
class ThrowableMapper(val e: Throwable) : Function0<Completable> {
    override fun invoke(): Completable =
        if (e is ApiException) {
            Completable.complete()
        } else {
            Completable.error(e)
        }
}
