package app.timetable2

import a9.b_2
import a9.i_2
import a9.j_2
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import hu.obroria.guardian.R

/**
 * Marks today's date unless it is the selected date.
 */
class TodayDecorator(
    private val calendarView: MaterialCalendarView
) : i_2 {

    /**
     * Computed once at construction and never refreshed afterwards.
     */
    private val today = b_2.d()
    private val drawable = calendarView.context.resources.getDrawable(R.drawable.circle_calendar_today, null)

    override fun b(day: b_2): Boolean {
        return day == today && day != calendarView.selectedDate
    }

    override fun a(view: j_2) {
        // A null drawable fails here with IllegalArgumentException, not when the field is first
        // read.
        view.b = drawable ?: throw IllegalArgumentException("Cannot be null")
        view.a = true
    }
}
