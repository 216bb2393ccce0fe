/*
 * Turns one homework solution attachment record, read through its Gson field names, into a
 * HomeworkSolutionAttachment model tied to a profile. Numeric ids become strings, a missing file
 * name or extension becomes an empty string, and every converted record is marked as uploaded.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

/**
 * Homework solution attachments represent an uploaded file, its type and name.
 */
data class HomeworkSolutionAttachmentDto(
    @SerializedName("id") val id: Long,
    @SerializedName("egyediId") val uid: String,
    @SerializedName("feltoltoTanuloId") val uploaderStudentId: Long?,
    @SerializedName("feltoltoAlkalmazottId") val uploaderEmployeeId: Long?,
    @SerializedName("feladatBeadasId") val submittedHomeworkId: Long,
    @SerializedName("nev") val name: String?,
    @SerializedName("fajlNev") val fileName: String?,
    @SerializedName("kiterjesztes") val extension: String?
) : ProfileSpecificDto<HomeworkSolutionAttachment> {

    /**
     * The built object is cast to whichever TModel the caller asks for.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel {
        // Arguments are passed by position, so their order must match the model's constructor. For
        // example, id 42 becomes "42", a null uploader id stays null, and a null extension becomes
        // "".
        return HomeworkSolutionAttachment(
            id.toString(),
            uid,
            // Falls back to the file name with its extension when no display name is given
            if (name.isNullOrBlank()) ((fileName ?: "") + (extension ?: "")) else name,
            uploaderStudentId?.toString(),
            uploaderEmployeeId?.toString(),
            submittedHomeworkId.toString(),
            fileName ?: "",
            extension ?: "",
            profileId = profileId,
            isUploaded = true
        ) as TModel
    }
}
