/*
 * Serves as a filter on the session state stream, letting through only states whose refreshing
 * flag is false.
 */
package auth

import io.reactivex.functions.Predicate

/**
 * Passes the states that have settled, that is no login or token extension is running.
 */
object AuthStatePredicate : Predicate<AuthenticationState> {
    override fun test(state: AuthenticationState): Boolean = !state.refreshing
}
