/*
 * OkHttp Interceptor whose intercept declares IOException to Java callers through @Throws.
 */
package hu.obroria.ellenorzo.data.remote

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

interface KretaInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response
}
