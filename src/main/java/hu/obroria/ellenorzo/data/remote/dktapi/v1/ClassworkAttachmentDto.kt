package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName as FieldName

/**
 * Maps one classwork attachment. Numeric ids become strings, and a null file name or extension
 * becomes an empty string. The result is cast unchecked to TModel, so callers must ask for
 * ClassworkAttachment.
 */
data class ClassworkAttachmentDto(
    @FieldName("id") val id: Long,
    @FieldName("feladatId") val classworkId: Long,
    @FieldName("egyediId") val uid: String,
    @FieldName("nev") val name: String?,
    @FieldName("fajlNev") val fileName: String?,
    @FieldName("kiterjesztes") val extension: String?
) : ProfileSpecificDto<ClassworkAttachment> {

    // A missing or blank name falls back to the file name with its extension.
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = ClassworkAttachment(
        id = id.toString(),
        uid = uid,
        classworkId = classworkId.toString(),
        name = name?.takeUnless(String::isBlank) ?: "${fileName.orEmpty()}${extension.orEmpty()}",
        fileName = fileName.orEmpty(),
        extension = extension.orEmpty(),
        profileId = profileId
    ) as TModel
}
