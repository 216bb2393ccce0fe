/*
 * Calendar decorator that draws the circle_calendar_today drawable behind the current day; it
 * checks the selected date again on every shouldDecorate call.
 */
package app.timetable2

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import hu.obroria.guardian.R

/**
 * Marks today's date unless it is the selected date.
 */
class TodayDecorator(
    private val calendarView: MaterialCalendarView
) : DayViewDecorator {

    /**
     * Captured once at construction, so a decorator that is still in use after midnight keeps
     * marking the earlier day.
     */
    private val today = CalendarDay.today()
    private val drawable = calendarView.context.resources.getDrawable(R.drawable.circle_calendar_today, null)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == today && day != calendarView.selectedDate
    }

    override fun decorate(view: DayViewFacade) {
        // A missing drawable causes a failure here, when a day is decorated, rather than when the
        // decorator is constructed.
        view.setBackgroundDrawable(drawable ?: throw IllegalArgumentException("Cannot be null"))
    }
}
