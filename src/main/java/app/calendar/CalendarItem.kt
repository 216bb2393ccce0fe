/*
 * Models the grid cells of a month view: weekday header cells and day cells, which hold an
 * optional month, a date and a selection flag.
 */
package app.calendar

import dates.Month

sealed class CalendarItem {
    data class WeekHeader(
        val dayOfWeek: DayOfWeek?
    ) : CalendarItem()

    data class DayOfMonth(
        val dayOfWeek: DayOfWeek?,
        val month: Month?,
        val date: Int = -1,
        val isSelected: Boolean = false
    ) : CalendarItem()
}
