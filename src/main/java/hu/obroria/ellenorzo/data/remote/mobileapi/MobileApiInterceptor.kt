/*
 * Narrows OkHttp's Interceptor to one named contract with a single method, implemented by
 * MobileApiInterceptorImpl.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Marker type for the interceptor that sends school data requests to the active institute, so it
 * can be bound and injected apart from other OkHttp interceptors.
 */
interface MobileApiInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
}
