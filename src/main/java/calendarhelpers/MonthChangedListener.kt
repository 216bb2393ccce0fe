/*
 * Redraws the calendar's day decorations whenever the month shown changes.
 */
package calendarhelpers

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import timetable.list.TimetableFragment

/**
 * Another month shown in the timetable calendar: its decorators are drawn again for the new days;
 * the selected day and page stay as they are. mode is the caller's listener kind and not read.
 */
class MonthChangedListener(
    private val fragment: TimetableFragment,
    private val mode: Int
) : OnMonthChangedListener {
    override fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay) {
        // invalidateDecorators makes the widget run its decorators again over the days now shown.
        widget.invalidateDecorators()
    }
}
