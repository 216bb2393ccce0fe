/*
 * Declares a single stream of refresh requests, each emitted as a profile id.
 */
package refresh

import io.reactivex.Observable

/**
 * The refresh requests (profile ids) that the schedule sync of another version of
 * DefaultSchedulerHelper follows (the last case of app.sync.ActionLambda); no job runs it here.
 */
interface ScheduleApi {
    fun refresh(): Observable<String>
}
