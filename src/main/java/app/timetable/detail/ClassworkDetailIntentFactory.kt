/*
 * Builds the intent that opens the classwork detail screen for one classwork uid, copying group,
 * subject, theme and teacher from the timetable detail view model.
 */
package app.timetable.detail

import android.app.Activity
import android.content.Intent
import app.classwork.detail.ClassworkDetailParameters
import app.extras.classworkDetailParameters
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl

class ClassworkDetailIntentFactory(
    private val viewModel: TimeTableItemDetailViewModelImpl,
    private val classworkUid: String
) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        // The target activity is named by a string, so a rename of that class is not caught at
        // compile time.
        val intent = Intent().setClassName(activity, "hu.obroria.ellenorzo.ui.classwork.ClassworkDetailActivity")
        // With no timetable item loaded, the group uid becomes an empty string while the subject
        // name stays null.
        intent.classworkDetailParameters = ClassworkDetailParameters(
            classworkUid,
            viewModel.timeTableItem?.groupUid ?: "",
            viewModel.timeTableItem?.subjectName,
            viewModel.theme,
            viewModel.teacherName
        )
        return intent
    }
}
