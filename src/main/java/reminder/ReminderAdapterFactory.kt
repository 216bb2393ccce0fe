/*
 * Creates view holders for the reminder list. The header view type gets a plain section-header
 * layout; every other type gets a reminder item layout that binds list items and handles clicks.
 */
package reminder

import android.view.ViewGroup

import hu.obroria.guardian.R

import recycler.BaseViewHolder
import app.binding.ReminderItemBinding
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem

class ReminderAdapterFactory(private val fragment: ReminderFragment) : (ViewGroup, Int) -> BaseViewHolder<*> {
    override fun invoke(p1: ViewGroup, p2: Int): BaseViewHolder<*> {
        return if (p2 == ReminderFragment.VIEW_TYPE_HEADER) {
            BaseViewHolder(p1, R.layout.section_header)
        } else {
            // fragment.viewModel is read when each holder is created, so the lateinit must be
            // assigned by then.
            BaseViewHolder(p1, R.layout.reminder_item, onBind = { b, item -> ReminderItemBinder(b as ReminderItemBinding, item as ReminderListItem) }, onClick = ReminderSelectHandler(fragment.viewModel))
        }
    }
}
