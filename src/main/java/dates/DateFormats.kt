/*
 * Top-level helpers that mostly delegate to DateFormatter; only formatDateTime uses a pattern of
 * its own.
 */
package dates

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy. MM. dd. HH:mm")

fun formatDate(dateTime: ZonedDateTime): String = DateFormatter.formatDate(dateTime)

/**
 * Section headers of month groups: the year and the month's name.
 */
fun formatDate(month: LocalDate): String = DateFormatter.formatMonth(month)

fun formatTime(dateTime: ZonedDateTime): String = DateFormatter.formatTime(dateTime)

/**
 * The screen date followed by the 24-hour time; for example, 2021-09-01 at 08:00 gives "2021. 09.
 * 01. 08:00".
 */
fun formatDateTime(dateTime: ZonedDateTime): String = dateTime.format(dateTimeFormatter)
