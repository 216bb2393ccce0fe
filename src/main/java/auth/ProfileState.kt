/*
 * Lets callers take the profile from any state that carries one, whatever its class.
 */
package auth

import hu.obroria.ellenorzo.data.model.Profile

/**
 * A session state that belongs to a profile.
 */
interface ProfileState {
    val profile: Profile
}
