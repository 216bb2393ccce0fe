package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Describes an uploaded file to attach to a solution; name and size may be null.
 */
data class ClassworkSolutionAttachmentPostDto(
    @JsonField("fajlId")
    val fileId: String,
    @JsonField("teljesFajlNev")
    val fileName: String?,
    @JsonField("meretInBytes")
    val sizeInBytes: Long?,
)
