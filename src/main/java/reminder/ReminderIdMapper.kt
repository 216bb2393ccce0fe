/*
 * Gives each list entry a string key: a header uses its title text and other items use their model
 * id. The when has no else, so these three types cover ReminderListItem.
 */
package reminder

import hu.obroria.ellenorzo.data.local.reminder.ReminderItemZaldaNo
import hu.obroria.ellenorzo.data.local.reminder.ReminderItemHomework
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderSectionHeader

object ReminderIdMapper : (ReminderListItem) -> String {
    override fun invoke(p1: ReminderListItem): String {
        return when (p1) {
            is ReminderSectionHeader -> p1.titleText
            is ReminderItemHomework -> p1.model.id
            is ReminderItemZaldaNo -> p1.model.id
        }
    }
}
