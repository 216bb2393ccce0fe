/*
 * Attaches the stored access token to requests whose Retrofit method is marked @Authentication.
 * The token is refreshed through AuthenticationService when it has expired, when OkHttp reports an
 * authentication challenge, or when a 409 response carries SchoolYearChangeError. intercept runs
 * around every request, while authenticate runs only after a challenge response. Both build their
 * retried requests through extendTokenAndRetry, which blocks the calling thread until the refresh
 * ends.
 */
package hu.obroria.ellenorzo.data.remote

import app.api.error.ApiErrorType
import app.api.error.MobileApiServerException
import app.api.error.ApiServerException
import auth.AuthenticationService
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import time.Clock
import datetime.isJwtTokenStillValid
import app.profile2.ProfileRepository

import java.io.IOException

import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import retrofit2.Invocation

class TokenRefreshAuthenticatorImpl(
    private val authenticationServiceProvider: Provider<AuthenticationService>,
    private val profileRepositoryProvider: Provider<ProfileRepository>,
    private val dateTimeFactory: Clock
) : TokenRefreshAuthenticator {
    /**
     * Dependencies are fetched from their providers on every use rather than held as resolved
     * fields.
     */
    private fun getProfileRepository(): ProfileRepository = profileRepositoryProvider.get()
    private fun getAuthenticationService(): AuthenticationService = authenticationServiceProvider.get()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests with no Retrofit Invocation tag, or whose method lacks @Authentication, are
        // sent unchanged.
        val request = chain.request()
            .tag(Invocation::class.java)
            ?.method()
            ?.getAnnotation(Authentication::class.java)
            ?.let {
                val accessTokenEntity = getProfileRepository().getAuthToken()
                if (accessTokenEntity != null) {
                    val accessTokenExpiresAtMillis = accessTokenEntity.accessTokenExpiresAtMillis
                    // An expired token is refreshed without reloading user data; if the refresh
                    // fails, the request goes out unchanged.
                    if (!isJwtTokenStillValid(
                            accessTokenExpiresAtMillis,
                            dateTimeFactory,
                        )
                    ) {
                        return@let extendTokenAndRetry(chain.request(), false) ?: chain.request()
                    }
                    return@let chain.request().newBuilder()
                        .header(HEADER_AUTHORIZATION, accessTokenEntity.bearerToken)
                        .build()
                }
                // With no stored token, the request is sent as is.
                chain.request()
            } ?: chain.request()

        val response = chain.proceed(request)
        // A 409 carrying SchoolYearChangeError is retried once with a refreshed token and reloaded
        // user data; getExceptionType reads a peeked copy of the body, so the original response
        // keeps its body if the retry is skipped, and is closed before a retry.
        val retriedResponse = if (response.code == 409 &&
            getExceptionType(response) == ApiErrorType.SchoolYearChangeError
        ) {
            extendTokenAndRetry(response.request, true)?.let {
                response.close()
                chain.proceed(it)
            }
        } else {
            null
        }
        return retriedResponse ?: response
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        return if (hasValidTokenAlreadyBeenSent(response) ||
            response.request
                .tag(Invocation::class.java)
                ?.method()
                ?.getAnnotation(Authentication::class.java) == null
        ) {
            null
        } else {
            extendTokenAndRetry(response.request, false)
        }
    }

    private fun getExceptionType(response: Response): ApiErrorType? {
        // Reads a peeked copy of the response body; any body that is not a JSON object gives null.
        val json = response.body?.let { response.peekBody(Long.MAX_VALUE).string() }
            ?.let { JsonParser.parseString(it) } as? JsonObject
        // Only a MobileApiServerException carries a type here; any other parse result gives null.
        return (ApiServerException.parseError(json) as? MobileApiServerException)?.type
    }

    private fun hasValidTokenAlreadyBeenSent(response: Response): Boolean {
        // Only the first WWW-Authenticate header is checked, and its value must match exactly, so
        // any extra parameters make it not match.
        return response.headers.find {
            it.first == "WWW-Authenticate"
        }?.second == "Bearer error=\"invalid_token\""
    }

    /**
     * A failed refresh becomes an empty result through onErrorComplete, so blockingGet returns
     * null and callers fall back to the original request or response.
     */
    private fun extendTokenAndRetry(request: Request, refreshUserData: Boolean): Request? {
        return getAuthenticationService()
            .extendToken(refreshUserData)
            .onErrorComplete()
            .blockingGet()
            ?.let { token ->
                request.newBuilder()
                    .header(HEADER_AUTHORIZATION, token.bearerToken)
                    .build()
            }
    }
}
