package app.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Job as o0_2
import kotlinx.coroutines.channels.ProducerScope as c_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

suspend fun c_2<*>.awaitCloseThen(cleanup: () -> Unit) {
    // Fails fast unless called from the producer's own coroutine context.
    check(coroutineContext[o0_2] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        // Suspends until the producer is closed.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs on every exit, including when the suspended wait throws.
        cleanup()
    }
}
