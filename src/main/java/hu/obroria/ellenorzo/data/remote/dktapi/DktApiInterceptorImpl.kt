/*
 * Redirects each outgoing request to the active institute's base URL and adds institute and school
 * year headers, all read synchronously from the profile repository. Responses come back unchanged.
 */
package hu.obroria.ellenorzo.data.remote.dktapi

import hu.obroria.ellenorzo.data.remote.replaceBaseUrl
import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.profile2.ProfileRepository
import java.io.IOException

class DktApiInterceptorImpl(private val profileRepositoryProvider: Provider<ProfileRepository>) : DktApiInterceptor {
    /**
     * This getter asks the Provider for the repository on every access, instead of keeping one
     * instance from construction.
     */
    private val profileRepository get() = profileRepositoryProvider.get()

    // Points the request at the active institute and sets its institute and school year headers
    private fun prepare(request: Request): Request = request.newBuilder()
        .url(request.url.replaceBaseUrl(activeInstituteBaseUrl))
        .header("IntezmenyId", instituteUid)
        .header("TanevId", schoolYearUid)
        .build()

    // Responses are passed through unchanged
    private fun prepare(response: Response): Response = response

    /**
     * Sends the rewritten request down the chain. An error raised by any of the blockingGet calls
     * below is thrown out of intercept.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        prepare(chain.proceed(prepare(chain.request())))

    /**
     * Each getter makes a new blocking repository call, so every request reads the active profile
     * twice. A null uid becomes an empty header value.
     */
    private val instituteUid get() = profileRepository.getActiveProfile().blockingGet().instituteUid.orEmpty()
    private val schoolYearUid get() = profileRepository.getActiveProfile().blockingGet().schoolYearUid.orEmpty()
    /**
     * The URL string must parse as an HttpUrl; toHttpUrl throws if it does not.
     */
    private val activeInstituteBaseUrl: HttpUrl get() = profileRepository.getActiveInstituteUrl().blockingGet().toHttpUrl()

}
