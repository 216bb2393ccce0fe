/*
 * Supplies the slf4j logger named "Push" each time it is invoked.
 */
package app.notification

object PushLoggerSupplier : () -> org.slf4j.Logger {
    override fun invoke(): org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("Push")
}
