package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body for attaching an already stored file to a solution; the file name and size may be
 * sent as null.
 */
data class HomeworkSolutionAttachmentPostDto(
    @b_2("fajlId") val fileId: String,
    @b_2("teljesFajlNev") val fileName: String?,
    @b_2("meretInBytes") val sizeInBytes: Long?
)
