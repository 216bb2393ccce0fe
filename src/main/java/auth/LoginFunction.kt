package auth

import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest

class LoginFunction(
    @JvmField val auth: AuthenticationServiceImpl,
    @JvmField val request: LoginRequest,
    @JvmField val savePassword: Boolean
) : ff.g_2<Any?, Any?>
{
    override fun d(it: Any?): Any?
    {
        // The input is a pair of user name and state. Only the name is used for the login.
        it as Pair<String, AuthenticationState>
        val (userName) = it

        // When savePassword is false, the request carries an empty password rather than null.
        return auth.profileRepository.login(userName,
            request.copy(password = (if (savePassword) request.password else null) ?: ""))
                .h(of.f0_2(it))
    }
}
