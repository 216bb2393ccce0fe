/*
 * Checks NetworkMonitor before each request. When it reports no connection,
 * NoConnectivityException is thrown without calling proceed, so nothing is sent over the network.
 */
package hu.obroria.ellenorzo.data.remote

import hu.obroria.ellenorzo.util.exception.NoConnectivityException
import app.network.NetworkMonitor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptorImpl(private val networkService: NetworkMonitor) : ConnectivityInterceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (networkService.isConnected()) {
            return chain.proceed(chain.request())
        }
        throw NoConnectivityException()
    }
}
