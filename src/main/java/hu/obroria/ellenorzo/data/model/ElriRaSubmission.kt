/*
 * Models one submission of a profile, together with its evaluation in up to three forms and the
 * submissions of its subtasks.
 */
package hu.obroria.ellenorzo.data.model

/**
 * The student's submission of a language-learning assignment. The three isEvaluationBy flags say
 * which of evaluationText, evaluationPercent and evaluationMark may hold a value.
 */
data class ElriRaSubmission(
    override val id: String,
    override val profileId: String,
    val groupId: String,
    val assignmentId: String,
    val isEvaluationByText: Boolean,
    val isEvaluationByPercentage: Boolean,
    val isEvaluationByMark: Boolean,
    val evaluationText: String?,
    val evaluationPercent: Long?,
    val evaluationMark: String?,
    val state: String?,
    val isAccepted: Boolean,
    val subTaskSubmissionList: List<LanguageSubTaskSubmission>
) : ProfileSpecificModel<String> {

    /**
     * Returns a copy under another profile. data class copy is shallow, so the copy shares
     * subTaskSubmissionList with the original, and the unchecked cast needs TModel to be
     * ElriRaSubmission or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
