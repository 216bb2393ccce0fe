/*
 * Styles one reminder row: icon background, read or unread row colour, and an icon tint set or
 * cleared by item type.
 */
package app.ui.reminder

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.binding.ReminderItemBinding
import hu.obroria.ellenorzo.data.local.reminder.ReminderItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderItemZaldaNo
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.guardian.R

object ReminderItemBinder : Function2<ReminderItemBinding, ReminderListItem, Unit> {
    override fun invoke(binding: ReminderItemBinding, item: ReminderListItem) {
        // Any ReminderListItem that is not a ReminderItem leaves the binding untouched.
        if (item !is ReminderItem) return
        binding.textThree.setBackgroundResource(item.icon)
        // A null readByUser falls back to obsolete: readByUser null with obsolete true gives
        // colorSecondary, while readByUser false gives the unread colour whatever obsolete is.
        @ColorRes val itemBackground = if (item.readByUser ?: item.obsolete) R.color.colorSecondary else R.color.unreadItemBackground
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, itemBackground))
        // Only announced tests get the primary tint; other items have it cleared so a recycled view
        // does not keep the tint after rebinding to another item.
        if (item is ReminderItemZaldaNo) {
            // SRC_IN keeps the background's shape and replaces its colour with the tint.
            binding.textThree.backgroundTintMode = PorterDuff.Mode.SRC_IN
            binding.textThree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        } else {
            binding.textThree.backgroundTintList = null
        }
    }
}
