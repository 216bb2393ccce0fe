/*
 * Presents a Homework as a reminder row. The title comes from a string resource, and the date is
 * the deadline shown in the device's time zone. Tapping the row opens the homework detail screen,
 * with the homework's id, subject name and subject category attached.
 */
package hu.obroria.ellenorzo.data.local.reminder

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import app.extras.setHomeworkDetailParameters
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import homework.detail.HomeworkDetailParameters
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity
import hu.obroria.guardian.R

/**
 *  A reminder model for an homework
 */
data class ReminderItemHomework(
    val model: Homework,
    override val obsolete: Boolean,
    val res: Resources,
) : ReminderItem(
    res.getString(R.string.HomeworkDetail_Page_Title),
    model.subjectName,
    ZonedDateTime.ofInstant(model.deadlineDate, ZoneId.systemDefault()),
    R.drawable.ic_homework,
    model.readByUser,
    "HomeworkDetailActivity"
) {

    /**
     * apply runs setHomeworkDetailParameters on the new intent itself, so the parameters travel
     * with the returned Intent.
     */
    override fun getDetailIntent(context: Context) = Intent(context, HomeworkDetailActivity::class.java).apply {
        val homeworkDetailParameters = HomeworkDetailParameters(model.id, model.subjectName, model.subjectCategoryUid)
        setHomeworkDetailParameters(homeworkDetailParameters)
    }
}
