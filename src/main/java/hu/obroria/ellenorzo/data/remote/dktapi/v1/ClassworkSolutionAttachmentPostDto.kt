/*
 * Request body with an uploaded file's id, full file name and byte size, serialized by Gson under
 * the annotated keys.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName

data class ClassworkSolutionAttachmentPostDto(
    @SerializedName("fajlId")
    val fileId: String,
    @SerializedName("teljesFajlNev")
    val fileName: String?,
    @SerializedName("meretInBytes")
    val sizeInBytes: Long?,
)
