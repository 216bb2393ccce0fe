/*
 * Fills one reminder row. It casts the list item to ReminderItem and sets the icon background,
 * type and subject texts. It picks the row background from the read state, then applies or clears
 * the icon tint.
 */
package app.reminder

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import app.binding.ReminderItemBinding
import androidx.core.content.ContextCompat
import hu.obroria.ellenorzo.data.local.reminder.ReminderItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderItemZaldaNo
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.guardian.R

object ReminderItemBinder : (ReminderItemBinding, ReminderListItem) -> Unit {
    override fun invoke(binding: ReminderItemBinding, listItem: ReminderListItem) {
        // Any list item that is not a ReminderItem throws ClassCastException here.
        val item = listItem as ReminderItem
        binding.textThree.setBackgroundResource(item.icon)
        binding.textTwo.setText(item.type)
        binding.textOne.setText(item.subject)

        with(binding.root) {
            // readByUser decides whenever it is non-null, and obsolete counts only when it is
            // null. For example, readByUser false with obsolete true gives the unread color.
            // readByUser null with obsolete true gives colorSecondary.
            val viewColor = when (item.readByUser ?: item.obsolete) {
                true -> R.color.colorSecondary
                else -> R.color.unreadItemBackground
            }
            setBackgroundColor(ContextCompat.getColor(context, viewColor))
        }
        // Tints the icon primary for announced tests only; other items have the tint cleared.
        if (item is ReminderItemZaldaNo) {
            binding.textThree.backgroundTintMode = PorterDuff.Mode.SRC_IN
            binding.textThree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        } else {
            // The tint is cleared explicitly because a recycled row may still carry the tint from
            // an earlier item.
            binding.textThree.backgroundTintList = null
        }
    }
}
