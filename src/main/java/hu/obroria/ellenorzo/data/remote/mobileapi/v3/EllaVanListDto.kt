package hu.obroria.ellenorzo.data.remote.mobileapi.v3

/**
 * The consulting hours of one teacher.
 */
data class EllaVanListDto(
    val teacherUid: String,
    val teacherName: String,
    val consultingHours: List<EllaVanDto>
)
