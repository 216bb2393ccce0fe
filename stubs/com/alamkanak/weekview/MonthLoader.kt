// Stand-in for android-week-view's MonthLoader: fetches the events of whole months from the
// MonthChangeListener (months counted from 1) and keeps them until the data set changes.
package com.alamkanak.weekview

class MonthLoader(var onMonthChangeListener: MonthChangeListener) {
    private val months = HashMap<Pair<Int, Int>, List<WeekViewEvent>>()

    fun eventsOf(year: Int, month: Int): List<WeekViewEvent> =
        months.getOrPut(year to month) { onMonthChangeListener.onMonthChange(year, month) }

    fun clear() = months.clear()

    interface MonthChangeListener {
        fun onMonthChange(newYear: Int, newMonth: Int): List<WeekViewEvent>
    }
}
