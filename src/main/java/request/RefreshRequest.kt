package request

import refresh.RefreshTrigger

/**
 * A refresh request: what asked for it and when (epoch milliseconds), as case 5 of
 * app.cases2.RepositoryFunction reads it (a schedule-sync step that no job runs here).
 */
class RefreshRequest(val source: RefreshTrigger, val timestamp: Long)
