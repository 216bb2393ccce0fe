/*
 * Builds the intent for the ElriRa detail screen. It packs the task and subtask ids together with
 * the view model's theme, date, teacher and classroom texts into one AssignmentState extra.
 */
package app.timetable.detail

import android.app.Activity
import android.content.Intent
import app.extras.elriRaDetailParameters
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl
import elrira.AssignmentState

class ElriRaDetailIntentFactory(
    private val taskId: String,
    private val subTaskId: String,
    private val viewModel: TimeTableItemDetailViewModelImpl
) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        val intent = Intent().setClassName(activity, "hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailActivity")
        intent.elriRaDetailParameters = AssignmentState(
            taskId = taskId,
            subTaskId = subTaskId,
            theme = viewModel.theme,
            dateText = viewModel.dateText,
            teacherText = viewModel.teacherText,
            teacherName = viewModel.teacherName,
            classroom = viewModel.classroom,
            itemClassroom = viewModel.timeTableItem?.classroom ?: ""
        )
        return intent
    }
}
