package extensions

import io.reactivex.Completable

/**
 * Runs the completable that [next] builds after this one completes; [next] is called only then,
 * so it sees the state this one left.
 */
fun Completable.andThenDefer(next: () -> Completable): Completable =
    andThen(Completable.defer(next))
