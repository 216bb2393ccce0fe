/*
 * Lets DiffUtil compare two snapshots of calendar cells. Two headers are the same item when their
 * weekdays match, and two day cells are the same when both month and date match. A day cell's
 * contents also include its selection, so a change in selection counts as a content change rather
 * than a different item.
 */
package app.calendar

import androidx.recyclerview.widget.DiffUtil

class CalendarDiffCallback(
    val oldItems: List<CalendarItem>,
    val newItems: List<CalendarItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return if (oldItem is CalendarItem.WeekHeader && newItem is CalendarItem.WeekHeader) {
            oldItem.dayOfWeek == newItem.dayOfWeek
        } else if (oldItem is CalendarItem.DayOfMonth && newItem is CalendarItem.DayOfMonth) {
            oldItem.month == newItem.month &&
                    oldItem.date == newItem.date
        } else {
            // A header is never paired with a day cell.
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]

        return if (oldItem is CalendarItem.WeekHeader && newItem is CalendarItem.WeekHeader) {
            oldItem.dayOfWeek == newItem.dayOfWeek
        } else if (oldItem is CalendarItem.DayOfMonth && newItem is CalendarItem.DayOfMonth) {
            // For example, the same month and date going from unselected to selected gives
            // areItemsTheSame true but areContentsTheSame false. That cell is then updated in
            // place rather than removed and re-added.
            oldItem.month == newItem.month &&
                    oldItem.date == newItem.date &&
                    oldItem.isSelected == newItem.isSelected
        } else {
            false
        }
    }
}
