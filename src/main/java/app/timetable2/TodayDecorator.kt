package app.timetable2

import com.prolificinteractive.materialcalendarview.CalendarDay as b_2
import com.prolificinteractive.materialcalendarview.DayViewDecorator as i_2
import com.prolificinteractive.materialcalendarview.DayViewFacade as j_2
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
    private val today = b_2.today()
    private val drawable = calendarView.context.resources.getDrawable(R.drawable.circle_calendar_today, null)

    override fun shouldDecorate(day: b_2): Boolean {
        return day == today && day != calendarView.selectedDate
    }

    override fun decorate(view: j_2) {
        // A null drawable fails here with IllegalArgumentException, not when the field is first
        // read.
        view.setBackgroundDrawable(drawable ?: throw IllegalArgumentException("Cannot be null"))
    }
}
