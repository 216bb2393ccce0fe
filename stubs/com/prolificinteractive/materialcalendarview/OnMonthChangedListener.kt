// Stand-in for material-calendarview's OnMonthChangedListener: told when another month is shown.
package com.prolificinteractive.materialcalendarview

interface OnMonthChangedListener {
    fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay)
}
