/*
 * Holds one subject's averages for a profile; average stays as the server's text, beside the
 * integer sums of weighted evaluations and of weights.
 */
package hu.obroria.ellenorzo.data.model

/**
 * The averages of one subject of the student in one education type.
 */
data class Subject(
    override val profileId: String,
    override val id: String,
    val subjectName: String?,
    val subjectCategoryUid: String?,
    val average: String?,
    val sumOfWeightedEvaluations: Int,
    val sumOfWeights: Int,
    val sortIndex: Int?,
    val educationTypeName: String?,
    val educationTypeUid: String?,
    val educationTypeSortIndex: Int?,
    val sortedListOfAverages: List<Float>,
    val groupUid: String?
) : ProfileSpecificModel<String> {

    /**
     * The cast expects TModel to be Subject or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
