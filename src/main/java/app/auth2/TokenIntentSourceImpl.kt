/*
 * Takes the current token without forcing a refresh, compares its remaining lifetime with the
 * configured minimum, forces a refresh only when that is too short, and then calls the builder.
 */
package app.auth2

import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration
import io.reactivex.Maybe
import time.Clock

/**
 * The id token goes to another server, which must still accept it when the page opens: a token
 * that expires within the configured minimum validity is refreshed first.
 */
class TokenIntentSourceImpl(
    private val authenticationService: AuthenticationService,
    private val configuration: Configuration,
    private val clock: Clock
) : TokenIntentSource {

    override fun <T : Any> viewIntentWith(builder: (ProfileAuthToken) -> T): Maybe<T> =
        authenticationService.getAuthToken(false)
            .flatMap { token ->
                val validFor = token.idTokenExpiresAtMillis - clock.now().toEpochMilli()
                // validFor is milliseconds left, e.g. expiry 1,000,000 and now 940,000 give
                // 60,000; under a 300,000 minimum the token is refreshed, and an expired token's
                // negative value always is.
                if (validFor < configuration.minimumRequiredValidityOfObroriaIdToken.toMillis()) {
                    authenticationService.getAuthToken(true)
                } else {
                    Maybe.just(token)
                }
            }
            .map { builder(it) }
}
