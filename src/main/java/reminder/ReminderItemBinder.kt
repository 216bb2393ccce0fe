package reminder

import android.content.res.ColorStateList
import android.graphics.PorterDuff

import hu.obroria.ellenorzo.data.local.reminder.ReminderItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderItemZaldaNo
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.guardian.R

import app.binding.ReminderItemBinding
import androidx.core.content.ContextCompat

object ReminderItemBinder : (ReminderItemBinding, ReminderListItem) -> Unit {
    override fun invoke(b: ReminderItemBinding, model: ReminderListItem) {
        // Section headers are not ReminderItem and leave the row unbound.
        val reminderItem = model as? ReminderItem ?: return
        b.textThree.setBackgroundResource(reminderItem.icon)
        b.textTwo.text = reminderItem.type
        b.textOne.text = reminderItem.subject
        // A null readByUser falls back to obsolete; either true gives the read colour, otherwise
        // the unread background.
        b.root.setBackgroundColor(ContextCompat.getColor(b.root.context, if (reminderItem.readByUser ?: reminderItem.obsolete) R.color.colorSecondary else R.color.unreadItemBackground))
        // Only announced tests get a primary-colour tint on the icon; other items have it cleared,
        // so a recycled row does not keep an earlier tint.
        if (model is ReminderItemZaldaNo) {
            b.textThree.backgroundTintMode = PorterDuff.Mode.SRC_IN
            b.textThree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(b.root.context, R.color.colorPrimary))
        } else {
            b.textThree.backgroundTintList = null
        }
    }
}
