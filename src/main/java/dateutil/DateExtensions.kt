package dateutil

import dates.DateFormatter
import java.util.Date
import org.threeten.bp.ZonedDateTime

/**
 * This date in the device's time zone, or null for a null date.
 */
fun Date?.getDateTime(): ZonedDateTime? = DateFormatter.toDateTime(this)
