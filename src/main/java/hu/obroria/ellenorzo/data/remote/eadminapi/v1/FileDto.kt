/*
 * Maps a document's file to a stored File tied to a profile.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.File
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto

/**
 * A stored file of a document; temporaryFileId is set while it is only an upload.
 */
data class FileDto(
    val id: Int?,
    val temporaryFileId: String?
) : ProfileSpecificDto<File> {
    /**
     * The id is reused as text for the first argument, so 17 gives "17". A file that has no id yet
     * gets null there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) =
        File(id?.toString(), id, temporaryFileId, profileId) as TModel
}
