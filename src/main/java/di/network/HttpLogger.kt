package di.network

import log.LoggerFactory
import logging.TokenProvider

class HttpLogger : TokenProvider.LogSink {
    /**
     * The logger is created lazily, on the first logged message.
     */
    private val logger by lazy { LoggerFactory.getLogger("HTTP") }

    override fun log(message: String) {
        logger.log(message)
    }
}
