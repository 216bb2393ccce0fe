/*
 * Derives a month's layout from a Calendar: how many days it has, which weekday the 1st falls on,
 * and the weekday order starting at the calendar's first day of the week.
 */
package app.calendar

import java.util.Calendar
import kotlin.properties.Delegates
import app.utils.CalendarUtils

class CalendarMonth(val calendar: Calendar) {
    var daysInMonth: Int by Delegates.notNull()

    var firstDayOfWeek: DayOfWeek
    var weeks: List<DayOfWeek>

    init {
        // This changes the caller's Calendar to the 1st. It must come first because the day count
        // and DAY_OF_WEEK read below depend on it.
        calendar.set(Calendar.DATE, 1)
        daysInMonth = calendar.getActualMaximum(Calendar.DATE)
        firstDayOfWeek = CalendarUtils.dayOfWeekOf(calendar.get(Calendar.DAY_OF_WEEK))
        weeks = CalendarUtils.weekStartingOn(CalendarUtils.dayOfWeekOf(calendar.firstDayOfWeek))
    }
}
