/*
 * Maps between named days and Calendar's numbering, where Saturday is 7.
 */
package app.calendar

/**
 * A day of the week with its java.util.Calendar DAY_OF_WEEK value (Sunday is 1).
 */
enum class DayOfWeek(val rawValue: Int) {
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7)
}
