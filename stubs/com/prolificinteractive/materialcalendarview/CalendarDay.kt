// Stand-in for material-calendarview's CalendarDay (com.prolificinteractive:material-calendarview
// 2.x, on the threetenbp LocalDate): one day of the calendar, month counted from 1.
package com.prolificinteractive.materialcalendarview

import org.threeten.bp.LocalDate

class CalendarDay private constructor(val date: LocalDate) {
    val year: Int get() = date.year
    val month: Int get() = date.monthValue
    val day: Int get() = date.dayOfMonth

    fun isBefore(other: CalendarDay) = date.isBefore(other.date)

    fun isAfter(other: CalendarDay) = date.isAfter(other.date)

    override fun equals(other: Any?) = other is CalendarDay && other.date == date

    override fun hashCode() = date.hashCode()

    override fun toString() = "CalendarDay{$year-$month-$day}"

    companion object {
        @JvmStatic
        fun today() = CalendarDay(LocalDate.now())

        @JvmStatic
        fun from(year: Int, month: Int, day: Int) = CalendarDay(LocalDate.of(year, month, day))

        @JvmStatic
        fun from(date: LocalDate?): CalendarDay? = date?.let { CalendarDay(it) }
    }
}
