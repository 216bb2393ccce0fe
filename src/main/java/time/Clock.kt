/*
 * Abstracts the current moment as an instant, a local date and a zoned date-time.
 */
package time

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * The current time, injected so that it can be fixed where needed.
 */
interface Clock {
    /**
     * now has no time zone, so near midnight today can differ from the UTC date of now.
     */
    fun now(): Instant

    /**
     * The current date in the device's time zone.
     */
    fun today(): LocalDate

    /**
     * The current date and time in the device's time zone.
     */
    fun dateTimeConverter(): ZonedDateTime
}
