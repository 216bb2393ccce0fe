package app.ellavan

import app.api.error.ApiException

/**
 * HighLevel API errors map to a fixed value, and any other throwable is wrapped by cf.a_2.o.
 */
class ThrowableMapper(val e: Throwable) : Function0<cf.a_2> {
    override fun invoke(): cf.a_2 =
        if (e is ApiException.HighLevel) {
            kf.e.c
        } else {
            cf.a_2.o(e)
        }
}
