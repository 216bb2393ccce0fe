/*
 * Converts Calendar day numbers to DayOfWeek, and steps or lists days from a given one.
 */
package weekdays

import app.calendar.DayOfWeek
import app.utils.CalendarUtils

/**
 * The day for this Calendar DAY_OF_WEEK value (1 is Sunday).
 */
fun Int.range(): DayOfWeek = CalendarUtils.dayOfWeekOf(this)

/**
 * The day after this one; Saturday is followed by Sunday.
 */
fun DayOfWeek?.nextDayOfWeek(): DayOfWeek {
    // A null receiver throws IllegalStateException.
    val day = checkNotNull(this) { "No day of week" }
    // Relies on the seven values being declared in week order; % 7 wraps the last back to index 0.
    return DayOfWeek.values()[(day.ordinal + 1) % 7]
}

/**
 * The seven days starting with this one.
 */
fun DayOfWeek.daysOfWeekFrom(): List<DayOfWeek> = CalendarUtils.weekStartingOn(this)
