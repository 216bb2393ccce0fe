/*
 * State for a signed-in profile; schoolYearHasChanged defaults to false, which token extension
 * without a profile reload keeps. toString gives a short form.
 */
package auth

import hu.obroria.ellenorzo.data.model.Profile

data class LoggedInState(
    override val profile: Profile,
    val schoolYearHasChanged: Boolean = false,
) : AuthenticationState(true, false), ProfileState {
    override fun toString() = "LoggedIn(profile=$profile, schoolYearHasChanged=$schoolYearHasChanged)"
}
