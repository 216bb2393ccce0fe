/*
 * Maps a Gson-read attachment record of a submitted classwork solution into the
 * ClassworkSolutionAttachment model for one profile.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

data class ClassworkSolutionAttachmentDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("feladatBeadasId")
    val submittedClassworkId: Long,
    @SerializedName("egyediId")
    val uid: String,
    @SerializedName("nev")
    val name: String?,
    @SerializedName("fajlNev")
    val fileName: String?,
    @SerializedName("kiterjesztes")
    val extension: String?,
) : ProfileSpecificDto<ClassworkSolutionAttachment> {

    /**
     * Numeric ids become strings. A null or blank name falls back to fileName followed by
     * extension with no separator, and each null part counts as empty, so fileName "a" with
     * extension "b" gives "ab". Every attachment is marked hidden, and the result is cast
     * unchecked to TModel.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = ClassworkSolutionAttachment(
        id = id.toString(),
        uid = uid,
        name = name?.takeIf { it.isNotBlank() } ?: (fileName.orEmpty() + extension.orEmpty()),
        submittedClassworkId = submittedClassworkId.toString(),
        fileName = fileName.orEmpty(),
        extension = extension.orEmpty(),
        profileId = profileId,
        hidden = true,
    ) as TModel
}
