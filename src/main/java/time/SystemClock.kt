package time

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * The device's clock.
 */
class SystemClock : Clock {
    override fun now(): Instant = Instant.now()

    override fun today(): LocalDate = LocalDate.now()
}
