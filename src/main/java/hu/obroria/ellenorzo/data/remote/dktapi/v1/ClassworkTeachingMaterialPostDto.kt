package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Request body naming the lesson to attach material to; class and group ids are each nullable, as
 * is the time.
 */
data class ClassworkTeachingMaterialPostDto(
    @JsonField("alkalmazottId")
    val employeeId: Long,
    @JsonField("osztalyId")
    val classId: Long?,
    @JsonField("csoportId")
    val groupId: Long?,
    @JsonField("tantargyId")
    val subjectId: Long,
    @JsonField("datum")
    val date: String,
    @JsonField("idopont")
    val time: String?,
    @JsonField("oraszam")
    val lessonNumber: Long,
    @JsonField("feladatId")
    val classworkId: Long,
)
