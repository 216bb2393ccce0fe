/*
 * Short reads of Calendar fields, plus conversions from ZonedDateTime through the ThreeTen
 * backport that end in the picker's CalendarDate.
 */
package dates

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import java.util.Calendar

val Calendar.dayOfWeek: Int
    get() = get(Calendar.DAY_OF_WEEK)

/**
 * 0-based, January is 0.
 */
val Calendar.month: Int
    get() = get(Calendar.MONTH)

val Calendar.year: Int
    get() = get(Calendar.YEAR)

fun ZonedDateTime.toCalendar(): Calendar = DateTimeUtils.toGregorianCalendar(this)

/**
 * The month stays 0-based to match CalendarDate; for example, 1 September 2021 gives
 * CalendarDate(8, 1, 2021).
 */
fun Calendar.toCalendarDate() = CalendarDate(month, get(Calendar.DAY_OF_MONTH), year)
