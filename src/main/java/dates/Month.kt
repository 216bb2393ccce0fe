package dates

/**
 * A month of the calendar picker; month is 0-based as in Calendar.
 */
data class Month(val month: Int, val year: Int)
