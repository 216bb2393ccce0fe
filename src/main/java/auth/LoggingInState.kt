/*
 * A singleton; unlike the logged-out state, it sets the second state flag.
 */
package auth

/**
 * A login is under way; its result follows as the next state.
 */
object LoggingInState : AuthenticationState(false, true) {
    override fun toString() = "LoggingIn"
}
