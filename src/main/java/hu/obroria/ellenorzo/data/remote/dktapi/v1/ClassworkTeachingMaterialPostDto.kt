/*
 * Request body carrying a classwork id together with an employee, class, group, subject, date,
 * time and lesson number, serialized by Gson under the annotated keys. classId, groupId and time
 * may be null, and date and time are sent as plain strings.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName

data class ClassworkTeachingMaterialPostDto(
    @SerializedName("alkalmazottId")
    val employeeId: Long,
    @SerializedName("osztalyId")
    val classId: Long?,
    @SerializedName("csoportId")
    val groupId: Long?,
    @SerializedName("tantargyId")
    val subjectId: Long,
    @SerializedName("datum")
    val date: String,
    @SerializedName("idopont")
    val time: String?,
    @SerializedName("oraszam")
    val lessonNumber: Long,
    @SerializedName("feladatId")
    val classworkId: Long,
)
