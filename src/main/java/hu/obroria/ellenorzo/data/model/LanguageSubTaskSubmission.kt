/*
 * Records one profile's submission for the task named by taskId: three evaluation-kind flags
 * beside nullable text, percent and mark values, an acceptance flag, and nullable state, progress,
 * time spent and date.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

data class LanguageSubTaskSubmission(
    override val id: String,
    override val profileId: String,
    val taskId: String,
    val isEvaluationByText: Boolean,
    val isEvaluationByPercentage: Boolean,
    val isEvaluationByMark: Boolean,
    val evaluationText: String?,
    val evaluationPercent: Long?,
    val evaluationMark: String?,
    val isAccepted: Boolean,
    val state: String?,
    val percent: Long?,
    val timeSpent: Long?,
    val submissionDate: Instant?
) : ProfileSpecificModel<String> {
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        // TModel must be LanguageSubTaskSubmission; the cast is not verified here.
        @Suppress("UNCHECKED_CAST")
        return copy(profileId = byId) as TModel
    }
}
