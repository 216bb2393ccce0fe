/*
 * Bridges the calendar widget's selection callback to the timetable fragment, passing on the
 * picked CalendarDay's LocalDate.
 */
package calendarhelpers

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import timetable.list.TimetableFragment

/**
 * A day picked in the timetable calendar opens that day's page.
 */
class DateChangedListener(
    private val fragment: TimetableFragment,
    private val calendarView: MaterialCalendarView
) : OnDateSelectedListener {
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // The callback also fires on deselection; only a selection moves the pager.
        if (selected) {
            fragment.selectDate(date.date)
        }
    }
}
