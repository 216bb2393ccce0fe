/*
 * Clock function that always returns the same supplied Calendar.
 */
package app.calendar2

import java.util.Calendar

class FixedCalendarProvider(private val calendar: Calendar) : () -> Calendar {
    override fun invoke() = calendar
}
