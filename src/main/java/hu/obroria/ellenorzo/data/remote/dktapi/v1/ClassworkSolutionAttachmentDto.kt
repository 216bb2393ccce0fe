package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Maps a submitted solution's attachment into a profile-scoped model; the new model is always
 * marked hidden, and both ids become strings.
 */
data class ClassworkSolutionAttachmentDto(
    @JsonField("id")
    val id: Long,
    @JsonField("feladatBeadasId")
    val submittedClassworkId: Long,
    @JsonField("egyediId")
    val uid: String,
    @JsonField("nev")
    val name: String?,
    @JsonField("fajlNev")
    val fileName: String?,
    @JsonField("kiterjesztes")
    val extension: String?,
) : ProfileSpecificDto<ClassworkSolutionAttachment> {

    /**
     * A blank or null name falls back to file name plus extension joined as-is, e.g. "essay" +
     * ".pdf" gives "essay.pdf"; if both are null the name is empty.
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
