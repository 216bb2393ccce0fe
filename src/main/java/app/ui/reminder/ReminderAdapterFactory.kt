/*
 * Builds reminder list view holders, picking the layout by view type and wiring item holders to
 * the fragment's view model for clicks and to ReminderItemBinder for binding.
 */
package app.ui.reminder

import android.view.ViewGroup
import app.binding.ReminderItemBinding
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderSectionHeader
import hu.obroria.guardian.R
import recycler.BaseViewHolder

class ReminderAdapterFactory(private val fragment: ReminderFragment) : Function2<ViewGroup, Int, BaseViewHolder<*>> {
    /**
     * Reads fragment.viewModel each time an item holder is created, so the fragment's viewModel
     * must already be set.
     */
    override fun invoke(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            // View type 0 is a section header; every other type is a reminder item
            0 -> BaseViewHolder(viewGroup, R.layout.section_header)
            else -> BaseViewHolder<ReminderItemBinding>(
                viewGroup,
                R.layout.reminder_item,
                onClick = fragment.viewModel::onItemClick,
                onBind = { binding, item -> ReminderItemBinder(binding, item as ReminderListItem) }
            )
        }
}
