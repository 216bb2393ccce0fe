/*
 * Turns homework and announced-test reminders into reminder list rows. create reads the reminder's
 * type, casts it to the matching model and builds that row. Each row is marked obsolete when it
 * predates the profile's creation time.
 */
package hu.obroria.ellenorzo.data.local.reminder

import android.content.res.Resources
import org.threeten.bp.ZonedDateTime
import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.Profile

sealed class ReminderItem(
    val type: String,
    val subject: String,
    val date: ZonedDateTime,
    val icon: Int,
    val readByUser: Boolean?,
    val detailsActivityName: String
) : ReminderListItem() {

    // Reminder rows use view type 1, section headers use 0
    override val viewType: Int = 1

    abstract val obsolete: Boolean

    companion object {
        /**
         * If a model's type does not match its class, the cast throws ClassCastException. The two
         * cutoffs differ: a test announced exactly at profile.creationTime counts as obsolete,
         * while homework created at that same moment does not.
         */
        fun create(model: Reminder, profile: Profile, res: Resources): ReminderItem = when (model.type) {
            Reminder.Type.HOMEWORK ->
                (model as Homework).let {
                    ReminderItemHomework(model, it.createDate < profile.creationTime, res)
                }
            Reminder.Type.ANNOUNCED_TEST ->
                (model as ZaldaNo).let {
                    ReminderItemZaldaNo(model, it.announcedAt <= profile.creationTime)
                }
        }
    }
}
