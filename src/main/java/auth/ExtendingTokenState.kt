/*
 * State holding a profile while its token is extended; refreshing is true, and toString is short.
 */
package auth

import hu.obroria.ellenorzo.data.model.Profile

data class ExtendingTokenState(override val profile: Profile) : AuthenticationState(true, true), ProfileState {
    override fun toString() = "ExtendingToken(profile=$profile)"
}
