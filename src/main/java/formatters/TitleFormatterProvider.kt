/*
 * Holds the timetable calendar's title converter as a static field usable from Java; it passes the
 * CalendarDay's date to DateFormatter.formatMonth.
 */
package formatters

import com.prolificinteractive.materialcalendarview.CalendarDay
import dates.DateFormatter
import text.CharSequenceConverter

object TitleFormatterProvider {

    /**
     * Titles the timetable calendar with the shown month, e.g. "2026. december".
     */
    @JvmField
    val titleFormatter: CharSequenceConverter = object : CharSequenceConverter {
        override fun convert(date: CalendarDay): CharSequence = DateFormatter.formatMonth(date.date)
    }
}
