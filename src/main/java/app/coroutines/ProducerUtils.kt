package app.coroutines

import mg.f_2
import mg.o0_2
import app.coroutines.c_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

suspend fun c_2<*>.awaitCloseThen(cleanup: () -> Unit) {
    // Fails fast unless called from the producer's own coroutine context.
    check(coroutineContext[o0_2.b_2.c] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        // Suspends until the producer is closed.
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = f_2<Unit>(uCont.intercepted(), 1)
            cont.o()
            A { cont.resume(Unit) }
            cont.n()
        }
    } finally {
        // Runs on every exit, including when the suspended wait throws.
        cleanup()
    }
}
