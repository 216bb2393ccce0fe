/*
 * Presents an announced test as a reminder row, titled by its mode description. It is dated by its
 * record date, not its announcement time, in the device's time zone. Tapping the row opens the
 * test's detail screen with only the test's id attached.
 */
package hu.obroria.ellenorzo.data.local.reminder

import android.content.Context
import android.content.Intent
import app.extras.setZaldaNoUid
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailActivity
import hu.obroria.guardian.R

/**
 *  A reminder model for an announced test
 */
data class ReminderItemZaldaNo(
    val model: ZaldaNo,
    override val obsolete: Boolean
) : ReminderItem(
    model.modeDescription,
    model.subjectName,
    ZonedDateTime.ofInstant(model.recordDate, ZoneId.systemDefault()),
    R.mipmap.menu_zaldano_24dp,
    model.readByUser,
    "ZaldaNoDetailActivity"
) {

    override fun getDetailIntent(context: Context) = Intent(context, ZaldaNoDetailActivity::class.java).apply {
        setZaldaNoUid(model.id)
    }
}
