/*
 * Sealed base of the authentication states; each subclass fixes the refreshing flag it exposes.
 */
package auth

sealed class AuthenticationState(loggedIn: Boolean, val refreshing: Boolean)
