/*
 * Rewrites every outgoing request's address to the active profile's institute before passing the
 * request down the OkHttp chain.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi

import app.profile2.ProfileRepository
import hu.obroria.ellenorzo.data.remote.replaceBaseUrl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import javax.inject.Provider

/**
 * Points each request at the active profile's institute; the repository is resolved on every
 * request, so switching profiles takes effect at the next call.
 */
class MobileApiInterceptorImpl(private val profileRepositoryProvider: Provider<ProfileRepository>) : MobileApiInterceptor {
    /**
     * Calls the Provider on each access, so the repository is not needed when the interceptor is
     * built.
     */
    private val profileRepository get() = profileRepositoryProvider.get()

    /**
     * newBuilder copies the method, headers and body, so only the URL changes.
     */
    private fun prepare(request: Request): Request = request.newBuilder()
        .url(request.url.replaceBaseUrl(activeInstituteBaseUrl))
        .build()

    /**
     * The institute URL is read synchronously with blockingGet on the OkHttp thread. A stored URL
     * that is not valid makes toHttpUrl throw IllegalArgumentException, which fails the call.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(prepare(chain.request()))

    /**
     * The stored institute URL, which must be a valid http or https URL.
     */
    private val activeInstituteBaseUrl: HttpUrl get() = profileRepository.getActiveInstituteUrl().blockingGet().toHttpUrl()
}
