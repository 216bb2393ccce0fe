/*
 * Maps each list entry to a string: a header's title text, otherwise the item model's id. The when
 * has no else, so a new ReminderListItem subtype fails to compile until handled.
 */
package app.ui.reminder

import hu.obroria.ellenorzo.data.local.reminder.ReminderItemZaldaNo
import hu.obroria.ellenorzo.data.local.reminder.ReminderItemHomework
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderSectionHeader

object ReminderTitleSelector : Function1<ReminderListItem, String> {
    override fun invoke(item: ReminderListItem): String = when (item) {
        is ReminderSectionHeader -> item.titleText
        is ReminderItemHomework -> item.model.id
        is ReminderItemZaldaNo -> item.model.id
    }
}
