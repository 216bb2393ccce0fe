/*
 * Click callback that passes the clicked item, untyped, to the model's onItemClick.
 */
package reminder

import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem

import app.ui.reminder.ReminderListModel

class ReminderSelectHandler(private val model: ReminderListModel) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        model.onItemClick(p1)
    }
}
