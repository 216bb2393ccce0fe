/*
 * Keeps the owner, callback, argument and kind it was built with. Applying it always throws
 * UnsupportedOperationException naming the kind, so any stream that maps through it fails with
 * that error.
 */
package app.homework

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * A step of another version of the refresh helper's schedule sync (kind 3, the last case of
 * app.sync.ActionLambda), whose body the tree lacks; no job runs it here.
 */
class ProfileSyncStep(val owner: Any?, val callback: Any?, val argument: Any?, val kind: Int) : Function<Any, Observable<Any>> {
    override fun apply(value: Any): Observable<Any> = throw UnsupportedOperationException("ProfileSyncStep kind $kind")
}
