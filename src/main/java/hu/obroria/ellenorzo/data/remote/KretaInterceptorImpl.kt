/*
 * Sets the configured User-Agent on every outgoing request, replacing any value already present,
 * then checks the response. A 204 status is turned into an ApiException, and every other response
 * is returned unchanged.
 */
package hu.obroria.ellenorzo.data.remote

import app.api.error.ApiException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import java.io.IOException

class KretaInterceptorImpl(private val userAgentFormattedText: String) : KretaInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().prepare()).prepare()

    private fun Request.prepare(): Request =
        newBuilder()
            .header("User-Agent", userAgentFormattedText)
            .build()

    private fun Response.prepare(): Response {
        // Even a successful empty reply is rejected, so callers never receive a 204 response.
        if (code == 204) {
            throw ApiException()
        }
        return this
    }
}
