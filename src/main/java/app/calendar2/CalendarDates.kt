/*
 * Converts a picked date for code that works with java.util.Calendar.
 */
package app.calendar2

import dates.CalendarDate
import java.util.Calendar

/**
 * The calendar picker's day as a Calendar at the start of that day.
 */
fun CalendarDate.toCalendar(): Calendar = Calendar.getInstance().apply {
    // Clearing first zeroes the current time, leaving midnight.
    clear()
    set(year, month, day)
}
