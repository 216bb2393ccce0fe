/*
 * Formats an active profile id, possibly null, into a log line.
 */
package auth

object ActiveProfileIdLogger : (String?) -> String {
    override operator fun invoke(p1: String?) = "AuthenticationService::activeProfileId: $p1"
}
