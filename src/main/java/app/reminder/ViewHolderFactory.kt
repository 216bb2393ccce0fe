/*
 * Creates holders for the reminder list. The header view type gets a plain section_header holder.
 * Any other type gets a reminder_item holder wired to the model's click handler and to
 * ReminderItemBinder.
 */
package app.reminder

import android.view.ViewGroup
import recycler.BaseViewHolder
import hu.obroria.guardian.R

class ViewHolderFactory(val fragment: ReminderFragment) : (ViewGroup, Int) -> BaseViewHolder<*> {
    /**
     * Reads fragment.viewModel at each call, so the view model must already be set.
     */
    override fun invoke(group: ViewGroup, viewType: Int): BaseViewHolder<*> {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        return when (viewType) {
            ReminderFragment.SECTION_HEADER_VIEW_TYPE -> BaseViewHolder(group, R.layout.section_header)
            else -> BaseViewHolder(
                group, R.layout.reminder_item,
                onClick = ItemSelectReference(fragment.viewModel),
                onBind = { binding, item -> ReminderItemBinder(binding as app.binding.ReminderItemBinding, item as hu.obroria.ellenorzo.data.local.reminder.ReminderListItem) }
            )
        }
    }
}
