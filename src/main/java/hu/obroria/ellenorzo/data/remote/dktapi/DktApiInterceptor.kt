/*
 * Declares the OkHttp interceptor type used for this API; its intercept may throw IOException.
 */
package hu.obroria.ellenorzo.data.remote.dktapi

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

interface DktApiInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
}
