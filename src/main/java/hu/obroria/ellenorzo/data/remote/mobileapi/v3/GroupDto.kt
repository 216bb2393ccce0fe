/*
 * Holds a group as the server sends it and maps it field by field to a Group of the given profile,
 * with uid becoming the model id.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto

/**
 * A class or group the student belongs to, with its education type and class masters.
 */
data class GroupDto(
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
     * Named arguments keep this mapping independent of Group's parameter order. The cast to TModel
     * is unchecked because of type erasure. Asking for any model type other than Group still
     * compiles and fails with ClassCastException only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = Group(
        id = uid,
        profileId = profileId,
        name = name,
        isActive = isActive,
        sortIndex = sortIndex,
        educationTypeUid = educationTypeUid,
        educationTypeDescription = educationTypeDescription,
        quameVoUid = quameVoUid,
        quameVoAssistantUid = quameVoAssistantUid
    ) as TModel
}
