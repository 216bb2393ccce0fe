/*
 * Returns each list item's own viewType for the adapter.
 */
package app.reminder

import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem

object ViewTypeSelector : (ReminderListItem) -> Int {

    override operator fun invoke(target: ReminderListItem) = target.viewType
}
