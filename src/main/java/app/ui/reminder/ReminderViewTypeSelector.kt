/*
 * Returns each item's own viewType; ReminderAdapterFactory treats 0 as a header.
 */
package app.ui.reminder

import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem

object ReminderViewTypeSelector : Function1<ReminderListItem, Int> {
    override fun invoke(item: ReminderListItem): Int = item.viewType
}
