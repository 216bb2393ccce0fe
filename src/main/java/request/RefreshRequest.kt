package request

/**
 * Case 5 of app.cases2.RepositoryFunction names the refresh request so.
 */
typealias RefreshRequest = sync.SyncResult
