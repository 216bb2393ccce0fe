/*
 * A singleton with both state flags false; its toString is the bare word LoggedOut.
 */
package auth

/**
 * No profile is signed in.
 */
object LoggedOutState : AuthenticationState(false, false) {
    override fun toString() = "LoggedOut"
}
