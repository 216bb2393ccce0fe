/*
 * Turns a classwork attachment record, as Gson reads it, into a ClassworkAttachment model tied to
 * the given profile. The numeric ids become strings and missing file fields become empty strings.
 * The generic toModel builds the model and casts it to whatever TModel the caller requests.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

/**
 * TModel is erased, so the cast in toModel is not checked here, and a wrong TModel fails only
 * where the caller uses the result. The fallback joins fileName and extension with no separator,
 * so "a" and "b" give "ab".
 */
data class ClassworkAttachmentDto(
    @SerializedName("id") val id: Long,
    @SerializedName("feladatId") val classworkId: Long,
    @SerializedName("egyediId") val uid: String,
    @SerializedName("nev") val name: String?,
    @SerializedName("fajlNev") val fileName: String?,
    @SerializedName("kiterjesztes") val extension: String?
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
