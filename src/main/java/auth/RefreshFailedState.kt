/*
 * Equal profiles make equal states, since it is a data class; toString gives the state's name with
 * its profile.
 */
package auth

import hu.obroria.ellenorzo.data.model.Profile

/**
 * The server refused to extend the profile's token; its stored data is kept.
 */
data class RefreshFailedState(override val profile: Profile) : AuthenticationState(true, false), ProfileState {
    override fun toString() = "RefreshFailed(profile=$profile)"
}
