/*
 * Orders days by year, then month, then day, so sorting gives chronological order. Equality is the
 * data class's field-by-field check.
 */
package dates

/**
 * A day of the calendar picker; month is 0-based as in Calendar.
 */
data class CalendarDate(val month: Int, val day: Int, val year: Int) : Comparable<CalendarDate> {
    override fun compareTo(other: CalendarDate): Int =
        compareValuesBy(this, other, CalendarDate::year, CalendarDate::month, CalendarDate::day)
}
