package hu.obroria.ellenorzo.data.remote.mobileapi.v3

/**
 * The class average of one subject of a group, as display text.
 */
data class ClassAverageDto(
    val subjectUid: String?,
    val classAverage: String
)
