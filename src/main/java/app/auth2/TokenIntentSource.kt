/*
 * Generic over the result, so callers turn the token into an intent, a pair or any other non-null
 * value.
 */
package app.auth2

import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import io.reactivex.Maybe

/**
 * Builds what opens a partner page or app from the active profile's token, once the token is
 * valid for long enough; empty when nobody is signed in.
 */
interface TokenIntentSource {
    fun <T : Any> viewIntentWith(builder: (ProfileAuthToken) -> T): Maybe<T>
}
