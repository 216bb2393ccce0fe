/*
 * Log message for each extended token; the text is fixed, so no response values reach the log.
 */
package auth

import hu.obroria.ellenorzo.data.remote.idp.v1.AuthenticationDto

object TokenExtendedLogger : (AuthenticationDto) -> String {
    override operator fun invoke(p1: AuthenticationDto) = "AuthenticationService::TokenExtended"
}
