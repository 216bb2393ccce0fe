// Stand-in for material-calendarview's DateFormatTitleFormatter, the default title formatter
// (text.CharSequenceConverter is the library's TitleFormatter): the month and year, "LLLL yyyy".
package converters

import com.prolificinteractive.materialcalendarview.CalendarDay
import org.threeten.bp.format.DateTimeFormatter
import text.CharSequenceConverter

class DefaultCharSequenceConverter @JvmOverloads constructor(
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("LLLL yyyy")
) : CharSequenceConverter {
    override fun convert(date: CalendarDay): CharSequence = formatter.format(date.date)
}
