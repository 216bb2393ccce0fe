/*
 * Holds one cultural event of the student with its attendance and permission state. It maps the
 * event to a LepEvent of the given profile, parsing its three timestamps from ISO instant text.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.LepEvent
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * A cultural event the class visits; permittedByGuardian is null until the guardian answers.
 */
data class LepEventDto(
    val id: Int,
    val createDate: String,
    val eventStartDate: String,
    val eventEndDate: String,
    val eventTitle: String?,
    val organization: String?,
    val address: String?,
    val studentAppeared: Boolean?,
    val permittedByGuardian: Boolean?
) : ProfileSpecificDto<LepEvent> {
    /**
     * The numeric id becomes the model's string id, so event 42 is stored under the id "42".
     * studentAppeared and permittedByGuardian keep null as received. Any of the three timestamps
     * that fails to parse makes the call throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = LepEvent(
        id = id.toString(),
        profileId = profileId,
        createDate = Instant.parse(createDate),
        eventStartDate = Instant.parse(eventStartDate),
        eventEndDate = Instant.parse(eventEndDate),
        eventTitle = eventTitle,
        organization = organization,
        address = address,
        studentAppeared = studentAppeared,
        permittedByGuardian = permittedByGuardian
    ) as TModel
}
