/*
 * Unchecked exception base that skips capturing a stack trace.
 */
package hu.obroria.ellenorzo.util.exception

open class NoStackTraceException : RuntimeException() {
    override fun fillInStackTrace(): Throwable {
        return this
    }
}
