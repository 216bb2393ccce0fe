/*
 * Carries an attachment in both directions: read from messages and decisions, and sent with new
 * messages.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto

/**
 * An attachment of a message, case or decision; it is downloaded by its id. A new message's
 * uploads go by their temporary file id.
 */
data class AttachmentDto(
    val id: Int,
    val fileName: String?,
    val temporaryFileId: String? = null
) : ProfileSpecificDto<EAdminAttachment> {
    /**
     * temporaryFileId is not mapped, so the stored attachment keeps only its id and file name.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) =
        EAdminAttachment(id = id, fileName = fileName, profileId = profileId) as TModel
}
