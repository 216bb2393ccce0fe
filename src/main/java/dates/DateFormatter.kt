/*
 * Central formatting and parsing of dates, both for screens and for servers, using ThreeTen types
 * and converting to and from java.util Date and Calendar. The output patterns are fixed. Only the
 * month name depends on the locale, and that locale is read once, when the object is first used.
 * Parsing accepts timestamps with or without an offset.
 */
package dates

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.IsoFields
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's date formats: format gives the ISO date the servers take (2021-09-01), formatDate the
 * date shown on screens (2021. 09. 01.), formatTime the time of day (08:00).
 */
object DateFormatter {

    /**
     * DEFAULT and the aliases below are one shared instance. DateTimeFormatter is immutable, so
     * every caller on any thread can use the same object.
     */
    @JvmField
    val DEFAULT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy. MM. dd.")

    // The same formatter under the names the code reads it by.
    @JvmField
    val defaultFormatter: DateTimeFormatter = DEFAULT

    @JvmField
    val defaultPattern: DateTimeFormatter = DEFAULT

    @JvmField
    val formatter: DateTimeFormatter = DEFAULT

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * LLLL is the full standalone month name. Its locale is fixed when DateFormatter initialises,
     * so a later locale change is not picked up.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("yyyy. LLLL", Locale.getDefault())

    @JvmStatic
    fun format(date: LocalDate): String = date.format(DateTimeFormatter.ISO_LOCAL_DATE)

    @JvmStatic
    fun format(dateTime: ZonedDateTime): String = format(dateTime.toLocalDate())

    /**
     * The instant is dated in the device's current zone, so near midnight the date can differ from
     * the UTC date.
     */
    @JvmStatic
    fun format(timestamp: Instant): String = format(ZonedDateTime.ofInstant(timestamp, ZoneId.systemDefault()))

    @JvmStatic
    fun formatDate(dateTime: ZonedDateTime): String = dateTime.format(DEFAULT)

    @JvmStatic
    fun formatTime(dateTime: ZonedDateTime): String = dateTime.format(timeFormatter)

    /**
     * The year and the month's name, e.g. "2021. szeptember".
     */
    @JvmStatic
    fun formatMonth(date: LocalDate): String = date.format(monthFormatter)

    /**
     * A server timestamp with its offset, e.g. "2021-09-01T08:00:00+02:00", or without one, taken
     * as UTC.
     */
    @JvmStatic
    fun parseTimestamp(text: String): Instant =
        when (val parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(text, ZonedDateTime.FROM, LocalDateTime.FROM)) {
            is ZonedDateTime -> parsed.toInstant()
            else -> (parsed as LocalDateTime).toInstant(ZoneOffset.UTC)
        }

    /**
     * parse and parseDateTime are aliases of parseTimestamp. For example,
     * "2021-09-01T08:00:00+02:00" becomes 06:00 UTC. Text fitting neither form throws
     * DateTimeParseException.
     */
    @JvmStatic
    fun parse(text: String): Instant = parseTimestamp(text)

    @JvmStatic
    fun parseDateTime(text: String): Instant = parseTimestamp(text)

    /**
     * The ISO timestamp sent to the servers, or null without a date.
     */
    @JvmStatic
    fun toDtoString(timestamp: Instant?): String? = timestamp?.let { DateTimeFormatter.ISO_INSTANT.format(it) }

    /**
     * A null Date yields null instead of throwing.
     */
    @JvmStatic
    fun toDateTime(date: Date?): ZonedDateTime? =
        date?.let { ZonedDateTime.ofInstant(DateTimeUtils.toInstant(it), ZoneId.systemDefault()) }

    @JvmStatic
    fun toCalendar(dateTime: ZonedDateTime): Calendar = DateTimeUtils.toGregorianCalendar(dateTime)

    /**
     * The ISO week of the year, 1 to 53.
     */
    @JvmStatic
    fun weekOfYear(date: LocalDate): Int = date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
}
