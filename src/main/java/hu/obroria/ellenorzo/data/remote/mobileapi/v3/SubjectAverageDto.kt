package hu.obroria.ellenorzo.data.remote.mobileapi.v3

/**
 * The student's average in one subject of an education type, with the grades it is made of in
 * order.
 */
data class SubjectAverageDto(
    val subjectUid: String,
    val subjectName: String,
    val subjectCategoryUid: String?,
    val average: String,
    val sumOfWeightedEvaluations: Double?,
    val sumOfWeights: Double?,
    val sortIndex: Int,
    val sortedListOfAverages: List<Float>
)
