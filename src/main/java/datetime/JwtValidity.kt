package datetime

import org.threeten.bp.Instant
import time.Clock

/**
 * True while the clock's time is before the token's expiry.
 */
fun isJwtTokenStillValid(expiresAtMillis: Long, clock: Clock): Boolean =
    clock.now().isBefore(Instant.ofEpochMilli(expiresAtMillis))
