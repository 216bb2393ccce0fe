/*
 * Error callback passed to subscribeBy for the session state stream.
 */
package session

import java.util.Objects

object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Objects.toString(throwable)
    }
}
