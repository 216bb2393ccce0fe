/*
 * Calendar-picker helpers for day lookup, week order and a scroll divider. The month steps work on
 * a clone and leave the original Calendar unchanged.
 */
package app.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.calendar.DayOfWeek
import java.util.Calendar

/**
 * Day-of-week and list helpers of the calendar picker.
 */
object CalendarUtils {

    /**
     * The day for a Calendar DAY_OF_WEEK value (1 is Sunday).
     */
    fun dayOfWeekOf(rawValue: Int): DayOfWeek =
        DayOfWeek.values().firstOrNull { it.rawValue == rawValue }
            ?: throw IllegalArgumentException("Unknown day of week: $rawValue")

    /**
     * The seven days of a week that starts on first, e.g. Monday to Sunday.
     */
    fun weekStartingOn(first: DayOfWeek): List<DayOfWeek> =
        List(7) { i -> DayOfWeek.values()[(first.ordinal + i) % 7] }

    /**
     * Shows the divider above a list only while the list is scrolled away from its top.
     */
    fun updateScrollButtonVisibility(list: RecyclerView, divider: View) {
        // -1 asks whether the list can still scroll up, that is, whether it is away from its top.
        // INVISIBLE keeps the divider's space, so nothing below it shifts.
        divider.visibility = if (list.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * A copy moved to the first day of the next month.
 */
fun Calendar.firstDayOfNextMonth(): Calendar = (clone() as Calendar).apply {
    add(Calendar.MONTH, 1)
    set(Calendar.DAY_OF_MONTH, 1)
}

/**
 * A copy moved to the last day of the previous month.
 */
fun Calendar.lastDayOfPreviousMonth(): Calendar = (clone() as Calendar).apply {
    set(Calendar.DAY_OF_MONTH, 1)
    // Day 1 is set before going back, so the month step cannot clamp. From 31 March, one month
    // back is 1 February, and getActualMaximum then gives 28 or 29.
    add(Calendar.MONTH, -1)
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
}
