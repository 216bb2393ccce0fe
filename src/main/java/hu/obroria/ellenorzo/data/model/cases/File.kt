/*
 * Holds the reference to one uploaded case file: its stored key, the server file id and the
 * temporary upload id, any of which may be null. It is parcelable and bound to a profile.
 */
package hu.obroria.ellenorzo.data.model.cases

import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import kotlinx.parcelize.Parcelize

/**
 * An uploaded file of a case document; id is its stored key, fileId the server's id.
 */
@Parcelize
data class File(
    override val id: String?,
    val fileId: Int?,
    val temporaryFileId: String?,
    override val profileId: String
) : Parcelable, ProfileSpecificModel<String?> {

    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String?>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
