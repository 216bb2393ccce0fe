/*
 * Holds the timetable calendar's day label formatter.
 */
package calendarhelpers

import com.prolificinteractive.materialcalendarview.CalendarDay
import text.ToStringConverter

/**
 * JvmField exposes dayFormatter as a static field for Java callers.
 */
object DayFormatterProvider {

    /**
     * Shows each day of the timetable calendar by its day-of-month number.
     */
    @JvmField
    val dayFormatter: ToStringConverter = object : ToStringConverter {
        override fun convert(date: CalendarDay): String = date.day.toString()
    }
}
