/*
 * Holds an announcement whose validity window, stored as two instant strings, is checked against a
 * given instant.
 */
package hu.obroria.ellenorzo.data.model.remoteConfig

import org.threeten.bp.Instant
import com.google.gson.annotations.SerializedName

data class PublicServiceAnnouncement(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("body")
    val body: String,
    @field:SerializedName("validFrom")
    private val validFromString: String,
    @field:SerializedName("validUntil")
    private val validUntilString: String
) {
    /**
     * Reparsed on every read, so a malformed string throws here, not during deserialization.
     */
    val validFrom get() = Instant.parse(validFromString)
    val validUntil get() = Instant.parse(validUntilString)
    val key get() = validFromString + validUntilString

    /**
     * Both bounds are exclusive: a now equal to either one counts as outside.
     */
    fun isWithinValidity(now: Instant) = validFrom < now && validUntil > now
}
