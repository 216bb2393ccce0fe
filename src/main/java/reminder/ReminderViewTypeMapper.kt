/*
 * Maps section headers to VIEW_TYPE_HEADER and every other reminder item to -1, which
 * ReminderAdapterFactory treats as a reminder row.
 */
package reminder

import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderSectionHeader

object ReminderViewTypeMapper : (ReminderListItem) -> Int {
    override fun invoke(p1: ReminderListItem): Int {
        return if (p1 is ReminderSectionHeader) {
            ReminderFragment.VIEW_TYPE_HEADER
        } else {
            -1
        }
    }
}
