package refresh

import org.threeten.bp.Instant

/**
 * The last refresh time of each profile id, as case 5 of app.cases2.RepositoryFunction reads it. That
 * case belongs to another version of the refresh helper's schedule sync, which no job runs here.
 */
class RefreshTracker(var lastRefreshTimes: Map<String, Instant> = emptyMap())
