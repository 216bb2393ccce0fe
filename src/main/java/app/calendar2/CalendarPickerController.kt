/*
 * Drives a month-grid date picker. setSelectedDate stores the chosen day and may notify listeners.
 * It then loads that month through setDisplayMonth and calls populateGrid, which reports state
 * through the constructor callbacks. generateCalendarItems turns the loaded CalendarMonth into
 * exactly 49 cells: a header row, leading dateless days, the month's days and trailing fill.
 * populateGrid needs selectedCalendar, selectedDate and monthData to be set already, so it must
 * come after a selection and a setDisplayMonth call. The navigation callbacks receive false when
 * the neighbouring month's edge day falls outside the StyleProvider bounds.
 */
package app.calendar2

import app.calendar.CalendarItem
import app.calendar.CalendarMonth
import app.utils.firstDayOfNextMonth
import app.utils.lastDayOfPreviousMonth
import dates.month
import dates.year
import dates.CalendarDate
import dates.Month
import java.util.Calendar
import dates.toCalendarDate
import weekdays.daysOfWeekFrom
import weekdays.nextDayOfWeek
import weekdays.range

class CalendarPickerController(
    private val haptics: VibrationHelper,
    private val dateRange: StyleProvider,
    private val onDateSelected: (Calendar, Calendar) -> Unit,
    private val onItemsChanged: (List<CalendarItem>) -> Unit,
    private val onPrevEnabledChanged: (Boolean) -> Unit,
    private val onNextEnabledChanged: (Boolean) -> Unit,
    private val onReset: () -> Unit,
    private val clock: () -> Calendar = { Calendar.getInstance() },
) {

    // Each listener is called with (previous date, new date) by notifyListeners.
    private val listeners: MutableList<(Calendar, Calendar) -> Unit> = mutableListOf()

    private var selectedCalendar: Calendar? = null
    private var selectedDate: CalendarDate? = null

    /** Month currently displayed. */
    private var currentMonth: Month? = null

    private var selectionMade = false
    private var monthData: CalendarMonth? = null

    // region Date Calculations

    private fun generateCalendarItems(): List<CalendarItem> {
        // Both !! throw until setDisplayMonth and setSelectedDate have run.
        val monthData = this.monthData!!
        val selectedDate = this.selectedDate!!
        return buildList<CalendarItem> {
            val month = Month(monthData.calendar[Calendar.MONTH], monthData.calendar[Calendar.YEAR])
            // Week Headers
            addAll(monthData.weeks.map { week -> CalendarItem.WeekHeader(dayOfWeek = week) })

            // Last days of previous month.
            val days = monthData.weeks
                .takeWhile { day -> day != monthData.firstDayOfWeek }
                .map { day -> CalendarItem.DayOfMonth(dayOfWeek = day, month = month) }
            // Leading cells cover the header weekdays before the month's first weekday and carry
            // no date. For example, with headers starting Monday and the 1st on Wednesday, two
            // such cells are added.
            addAll(days)
            // Iterate through days in month.
            (1..monthData.daysInMonth).forEach { i ->
                monthData.calendar[Calendar.DAY_OF_MONTH] = i
                // The loop writes DAY_OF_MONTH into monthData.calendar, so that calendar ends up
                // on the month's last day. A cell is selected when its month, day and year equal
                // selectedDate.
                add(
                    element = CalendarItem.DayOfMonth(
                        dayOfWeek = monthData.calendar[Calendar.DAY_OF_WEEK].range(),
                        month = month,
                        date = i,
                        isSelected = selectedDate == CalendarDate(monthData.calendar.month, i, monthData.calendar.year),
                    ),
                )
            }

            // Days of next month, if necessary.
            if (size < 49) {
                // Trailing cells run from the weekday after the last day up to nextWeekStart. With
                // Monday-first headers and a month ending Thursday, this adds Friday to Sunday. A
                // month ending on the last column adds nothing.
                val nextWeekStart = monthData.weeks.last().nextDayOfWeek()
                val remaining = (last() as CalendarItem.DayOfMonth).dayOfWeek
                    .nextDayOfWeek()
                    .daysOfWeekFrom()
                    .takeWhile { day -> day != nextWeekStart }
                    .map { day -> CalendarItem.DayOfMonth(dayOfWeek = day, month = month) }
                addAll(remaining)
            }

            // Pads with whole dateless rows (date -1) until there are 7 header cells plus 6 rows
            // of 7.
            while (size < 49) {
                addAll(monthData.weeks.map { day -> CalendarItem.DayOfMonth(dayOfWeek = day, month = month, date = -1) })
            }
            // Throws IllegalStateException if the padding overshoots 49.
            check(size == 49) { "$size must equal 49" }
        }
    }

    fun populateGrid(calendar: Calendar) {
        onDateSelected(calendar, selectedCalendar!!)
        onItemsChanged(generateCalendarItems())
        // Update min and max date navigation limits.
        onPrevEnabledChanged(dateRange.minDate == null || !dateRange.isBeforeMinDate(calendar.lastDayOfPreviousMonth().toCalendarDate()))
        onNextEnabledChanged(dateRange.maxDate == null || !dateRange.isAfterMaxDate(calendar.firstDayOfNextMonth().toCalendarDate()))
    }

    fun setSelectedDate(calendar: Calendar, dispatchChangeListener: Boolean) {
        // Before any selection, the clock's current time is reported as the previous date.
        val previousDate = selectedCalendar ?: clock()
        selectionMade = true
        val date = calendar.toCalendarDate()
        selectedDate = date
        selectedCalendar = date.toCalendar()
        if (dispatchChangeListener) {
            // Listeners receive a clone, so they hold a separate copy of the caller's Calendar.
            notifyListeners(previousDate) { calendar.clone() as Calendar }
        }
        // Must precede populateGrid, because item generation reads the monthData set here.
        setDisplayMonth(month = calendar)
        populateGrid(calendar = calendar)
    }

    fun setDisplayMonth(month: Calendar) {
        currentMonth = Month(
            month = month[Calendar.MONTH],
            year = month[Calendar.YEAR],
        )
        monthData = CalendarMonth(month)
    }

    // endregion

    // region Date Notifications
    private fun notifyListeners(previousDate: Calendar, getDate: () -> Calendar) {
        // Returns before getDate, so no clone is made when nobody listens.
        if (listeners.isEmpty()) return
        val newDate = getDate()
        val date = newDate.toCalendarDate()
        // Out-of-range dates are not reported, although setSelectedDate has already stored them.
        if (dateRange.isBeforeMinDate(date) || dateRange.isAfterMaxDate(date)) return

        for (l in listeners) {
            l(previousDate, newDate)
        }
    }
}
// endregion
