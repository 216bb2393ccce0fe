/*
 * Builds the intent that opens the detail screen for one timetable entry, carrying the entry's
 * info.id in its parameters.
 */
package timetable

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.extras.timeTableItemDetailParameters
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailActivity
import app.timetable.detail.TimeTableItemDetailParameters
import app.timetable.detail.restoreOrientation as compatFlag
import timetable.TimetableEntry

class TimetableDetailIntentFactory(private val lesson: TimetableEntry) :
    (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        val intent = Intent(activity, TimeTableItemDetailActivity::class.java).apply {
            timeTableItemDetailParameters = TimeTableItemDetailParameters(lesson.info.id)
            // Only on API level 27 exactly (Android 8.1), not on earlier or later releases,
            // compatFlag is also set to 1 on the intent.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                compatFlag = 1
            }
        }
        return intent
    }
}
