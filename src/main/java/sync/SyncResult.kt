/*
 * Pairs a refresh trigger with its time, exposed both as Java fields and as the alias properties
 * below.
 */
package sync

import refresh.RefreshTrigger

/**
 * A refresh request: what asked for it and when (epoch milliseconds). The schedule sync of another
 * version of the refresh helper reads it (the last cases of app.sync.ActionLambda and
 * DispatchFunction, and case 5 of app.cases2.RepositoryFunction as request.RefreshRequest); no job
 * runs that sync here.
 */
class SyncResult(@JvmField val trigger: RefreshTrigger, @JvmField val time: Long) {
    /**
     * The aliases read the same fields and add no state.
     */
    val source get() = trigger
    val timestamp get() = time
}
