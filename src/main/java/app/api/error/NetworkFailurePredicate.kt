/*
 * Flags unknown-host, socket and SSL failures as network errors for isNetworkError, including
 * subclasses such as ConnectException.
 */
package app.api.error

import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

object NetworkFailurePredicate : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        return throwable is UnknownHostException ||
            throwable is SocketException ||
            throwable is SSLException
    }
}
