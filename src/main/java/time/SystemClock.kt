/*
 * Each method reads the system clock separately, so two calls made together can fall on either
 * side of a tick or of midnight.
 */
package time

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * The device's clock.
 */
class SystemClock : Clock {
    override fun now(): Instant = Instant.now()

    override fun today(): LocalDate = LocalDate.now()

    override fun dateTimeConverter(): ZonedDateTime = ZonedDateTime.now()
}
