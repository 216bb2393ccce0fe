/*
 * Copies the first submission of a list into a detail view model as display strings: the task
 * evaluation, assignment id and alert flag, then, if one of its subtask submissions matches the
 * view model's subtask id, that subtask's percent, time spent, local date, state and evaluation.
 */
package app.elrira

import hu.obroria.ellenorzo.data.model.ElriRaSubmission
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import dates.DateFormatter

/**
 * Implements a function of a submission list, so it can be passed directly as a list callback.
 */
class SubmissionUpdater(
    private val viewModel: ElriRaDetailViewModelImpl,
) : (List<ElriRaSubmission>) -> Unit {

    override fun invoke(submissions: List<ElriRaSubmission>) {
        // An empty list returns here and leaves every view model field unchanged.
        val submission = submissions.firstOrNull() ?: return

        // The first true flag wins, so text beats percentage and mark, and an accepted submission
        // with no evaluation kind shows its state.
        val evaluationText = when {
            submission.isEvaluationByText -> submission.evaluationText.orEmpty()
            submission.isEvaluationByPercentage -> "${submission.evaluationPercent}%"
            submission.isEvaluationByMark -> submission.evaluationMark.orEmpty()
            submission.isAccepted -> submission.state.orEmpty()
            else -> ""
        }
        viewModel.taskEvaluation = evaluationText

        viewModel.groupId = submission.assignmentId

        viewModel.deadlineAlertEnabled = submission.isEvaluationByText

        val subTaskSubmission =
            submission.subTaskSubmissionList.firstOrNull { it.taskId == viewModel.elriRaDetailParameters?.subTaskId }
        if (subTaskSubmission != null) {
            // toLong drops any fraction, so 87.9 shows as "87%"; a missing percent gives an empty
            // label.
            val detailPercentLabel = subTaskSubmission.percent?.let { "${it.toLong()}%" } ?: ""
            viewModel.subTaskPercent = detailPercentLabel

            val detailTimeSpentLabel = subTaskSubmission.timeSpent?.toString() ?: ""
            viewModel.timeSpent = detailTimeSpentLabel

            val detailSubmissionDateLabel = subTaskSubmission.submissionDate?.let {
                // The stored instant is moved into the device's default zone before formatting.
                val localSubmissionDate = ZonedDateTime.ofInstant(it, ZoneId.systemDefault())
                DateFormatter.format(localSubmissionDate)
            } ?: ""
            viewModel.submissionDate = detailSubmissionDateLabel

            val detailStateLabel = subTaskSubmission.state.orEmpty()
            viewModel.subTaskState = detailStateLabel

            viewModel.evaluationAlertEnabled = subTaskSubmission.isEvaluationByText

            val detailEvaluationLabel = when {
                subTaskSubmission.isEvaluationByText -> subTaskSubmission.evaluationText.orEmpty()
                subTaskSubmission.isEvaluationByPercentage -> "${subTaskSubmission.evaluationPercent}%"
                subTaskSubmission.isEvaluationByMark -> subTaskSubmission.evaluationMark.orEmpty()
                else -> ""
            }
            viewModel.subTaskEvaluation = detailEvaluationLabel
        }
    }
}
