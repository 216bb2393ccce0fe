// Stand-in for material-calendarview's DateFormatDayFormatter, the default day formatter
// (text.ToStringConverter is the library's DayFormatter): the day of the month, "d".
package defaults

import com.prolificinteractive.materialcalendarview.CalendarDay
import org.threeten.bp.format.DateTimeFormatter
import text.ToStringConverter

class NullDefaultDelegate @JvmOverloads constructor(
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d")
) : ToStringConverter {
    override fun convert(date: CalendarDay): String = formatter.format(date.date)
}
