/*
 * Holds a class group read from the server and converts it to a Group by copying every field into
 * a GroupDto and reusing that DTO's mapping, so both DTOs yield identical models.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto

/**
 * A class group of the school as listed for the profile; it carries the same data as GroupDto
 * and maps to the same model.
 */
data class ClassGroupDto(
    val uid: String,
    val name: String,
    val isActive: Boolean,
    val sortIndex: Int,
    val educationTypeUid: String,
    val educationTypeDescription: String?,
    val quameVoUid: String?,
    val quameVoAssistantUid: String?
) : ProfileSpecificDto<Group> {
    /**
     * The fields are passed by position, and several neighbouring parameters are Strings. If
     * GroupDto's constructor order changes, this call may still compile but mix values up. The
     * unchecked cast fails only where the caller uses the result as another model type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel =
        GroupDto(
            uid, name, isActive, sortIndex, educationTypeUid, educationTypeDescription, quameVoUid, quameVoAssistantUid
        ).toModel<Group>(profileId) as TModel
}
