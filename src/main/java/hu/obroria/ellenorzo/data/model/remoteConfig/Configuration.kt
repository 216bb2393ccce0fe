/*
 * Holds the remote configuration values together with the installed version. The defaults let it
 * be built from the installed version alone. The two version getters compare installedVersionName
 * with latestVersion or minimumVersion through compareVersions, and a missing remote version makes
 * the matching getter false.
 */
package hu.obroria.ellenorzo.data.model.remoteConfig

import org.threeten.bp.Duration

/**
 * The app's remote configuration: the latest and minimum supported versions against the installed
 * one, and the switches and lists the screens read. Without remote values only the installed
 * version is set.
 */
data class Configuration(
    val latestVersion: String? = null,
    val minimumVersion: String? = null,
    val installedVersionCode: Long,
    val installedVersionName: String,
    val isCovidReportEnabled: Boolean = false,
    val homeScreenBannerVisibility: HomeScreenBannerVisibility? = null,
    val powerSaverManagerAppsList: List<PowerSaverManagerAppDetails> = emptyList(),
    val availableBanksGiroCodeAndName: List<Bank> = emptyList(),
    val bannerUrl: String = "",
    val enableInAppGooglePlayRating: Boolean = false,
    val publicServiceAnnouncement: PublicServiceAnnouncement? = null,
    val minimumRequiredValidityOfObroriaIdToken: Duration = Duration.ZERO
) {
    /**
     * A newer version than the installed one is published.
     */
    val existsNewerApplication: Boolean
        get() = latestVersion != null && compareVersions(installedVersionName, latestVersion) < 0

    /**
     * The installed version is older than the minimum supported one.
     */
    val unsupportedApplication: Boolean
        get() = minimumVersion != null && compareVersions(installedVersionName, minimumVersion) < 0

    private companion object {
        /**
         * Compares dotted version names part by part as numbers, e.g. "1.10" is after "1.9"; a
         * missing or non-numeric part counts as 0.
         */
        fun compareVersions(first: String, second: String): Int {
            // Each part is trimmed and parsed on its own, so a part such as "2-beta" is not an
            // integer and counts as 0.
            val firstParts = first.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val secondParts = second.split('.').map { it.trim().toIntOrNull() ?: 0 }
            // Runs to the length of the longer list and pads the shorter one with 0. So "2" equals
            // "2.0" but comes before "2.0.1": [2] against [2,0,1] ties twice, then 0 against 1
            // gives a negative result.
            for (i in 0 until maxOf(firstParts.size, secondParts.size)) {
                val difference = firstParts.getOrElse(i) { 0 }.compareTo(secondParts.getOrElse(i) { 0 })
                // Only the sign matters to the callers, and the first differing part decides it.
                if (difference != 0) return difference
            }
            return 0
        }
    }
}
