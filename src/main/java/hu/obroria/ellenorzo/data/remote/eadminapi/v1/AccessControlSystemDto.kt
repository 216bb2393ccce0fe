/*
 * Maps one gate pass from the e-administration into a stored entry tied to a profile.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * One pass of the student through the school's gate: in or out, and when.
 */
data class AccessControlSystemDto(
    val id: Long,
    val recordDate: String,
    val direction: String?,
    val comment: String?
) : ProfileSpecificDto<AccessControlSystemEntry> {
    /**
     * Instant.parse accepts only an ISO instant text and throws DateTimeParseException otherwise,
     * which fails the whole mapping. The cast to TModel is unchecked, so a wrong target type fails
     * only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = AccessControlSystemEntry(
        id = id,
        recordDate = Instant.parse(recordDate),
        profileId = profileId,
        direction = direction,
        comment = comment
    ) as TModel
}
