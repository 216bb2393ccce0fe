package app.di3

import logging.LoggerFactory

/**
 * Supplies the logger named "RxJavaPlugins" each time it is invoked.
 */
object RxJavaTagProvider: Function0<Any?> {
    override fun invoke(): Any? {
        return LoggerFactory.getLogger("RxJavaPlugins")
    }
}
