// Stand-in for material-calendarview's OnDateSelectedListener: told when the user picks a day.
package com.prolificinteractive.materialcalendarview

interface OnDateSelectedListener {
    fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean)
}
