/*
 * Returns the SLF4J logger named "RxJavaPlugins" as an untyped value on each call.
 */
package app.di3

import org.slf4j.LoggerFactory

object RxJavaTagProvider: Function0<Any?> {
    override fun invoke(): Any? {
        return LoggerFactory.getLogger("RxJavaPlugins")
    }
}
