package datetime

import org.threeten.bp.LocalDate

/**
 * The day as its count of days since 1970-01-01, to compare days by value.
 */
fun LocalDate.toEpochValue(): Long = toEpochDay()
