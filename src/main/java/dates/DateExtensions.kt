/*
 * Extension shorthands on ZonedDateTime that delegate to the shared formatters.
 */
package dates

import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.formatTime(): String = DateFormatter.formatTime(this)

fun ZonedDateTime.toFormattedString(): String = formatDateTime(this)
