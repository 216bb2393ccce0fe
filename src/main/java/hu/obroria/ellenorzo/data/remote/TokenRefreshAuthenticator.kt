/*
 * Joins OkHttp's Authenticator, called after authentication challenges, with an Interceptor, so
 * that one object can fill both roles in a client.
 */
package hu.obroria.ellenorzo.data.remote

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

interface TokenRefreshAuthenticator : Authenticator, Interceptor {
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request?

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
}
