/*
 * Forwards OkHttp logging lines to an SLF4J logger named HTTP at info level.
 */
package di.network

import org.slf4j.LoggerFactory
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    private val logger by lazy { LoggerFactory.getLogger("HTTP") }

    override fun log(message: String) {
        logger.info(message)
    }
}
