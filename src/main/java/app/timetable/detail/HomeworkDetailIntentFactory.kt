package app.timetable.detail

import android.app.Activity
import android.content.Intent
import app.extras.setHomeworkDetailParameters
import homework.detail.HomeworkDetailParameters
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl

/**
 * Opens homework detail, carrying the subject details of the current timetable item.
 * The homework is named by its stored id, the lesson's homework uid under the lesson's profile.
 */
class HomeworkDetailIntentFactory(private val homeworkUid: String, private val viewModel: TimeTableItemDetailViewModelImpl) :
    (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        val intent = Intent(activity, HomeworkDetailActivity::class.java)
        intent.setHomeworkDetailParameters(
            HomeworkDetailParameters(
                homeworkUid = viewModel.timeTableItem!!.prefixWithProfileId(homeworkUid),
                subjectText = viewModel.timeTableItem?.subjectName,
                subjectCategoryUid = viewModel.timeTableItem?.subjectCategoryUid
            )
        )
        return intent
    }
}
