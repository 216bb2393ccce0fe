/*
 * Suspends a producer coroutine until its channel closes, then runs cleanup. Because cleanup sits
 * in finally, it also runs when the wait is cancelled.
 */
package app.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

suspend fun ProducerScope<*>.awaitCloseThen(cleanup: () -> Unit) {
    // Throws IllegalStateException when called from any job other than the producer's own.
    check(coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        // Suspends until the producer is closed.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        cleanup()
    }
}
