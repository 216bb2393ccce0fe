/*
 * Holds a file id plus an optional full file name and byte size under Gson field names.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName

data class HomeworkSolutionAttachmentPostDto(
    @SerializedName("fajlId") val fileId: String,
    @SerializedName("teljesFajlNev") val fileName: String?,
    @SerializedName("meretInBytes") val sizeInBytes: Long?
)
