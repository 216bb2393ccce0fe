/*
 * Exposes the model's onItemClick as an (Any) -> Unit callback through delegation.
 */
package app.reminder

import app.ui.reminder.ReminderListModel
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem

class ItemSelectReference(
    private val receiver: ReminderListModel,
) : (Any) -> Unit by receiver::onItemClick
