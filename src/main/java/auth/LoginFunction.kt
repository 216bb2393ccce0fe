/*
 * Logs in with the user name taken from an incoming Pair and then re-emits that same pair
 * unchanged once the login completes.
 */
package auth

import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import io.reactivex.Observable
import io.reactivex.functions.Function

class LoginFunction(
    @JvmField val auth: AuthenticationServiceImpl,
    @JvmField val request: LoginRequest,
    @JvmField val savePassword: Boolean
) : Function<Any?, Any?>
{
    override fun apply(it: Any): Any?
    {
        it as Pair<String, AuthenticationState>
        val (userName) = it

        // The password is forwarded only when savePassword is true. Otherwise, or when it is null,
        // an empty string is sent.
        return auth.profileRepository.login(userName,
            request.copy(password = (if (savePassword) request.password else null) ?: ""))
                .andThen(Observable.just(it))
    }
}
