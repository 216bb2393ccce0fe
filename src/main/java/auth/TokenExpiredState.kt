/*
 * State holding a profile, with both base flags false; toString gives a short form.
 */
package auth

import hu.obroria.ellenorzo.data.model.Profile

data class TokenExpiredState(override val profile: Profile) : AuthenticationState(false, false), ProfileState {
    override fun toString() = "TokenExpired(profile=$profile)"
}
