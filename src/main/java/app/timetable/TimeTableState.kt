/*
 * Timetable state: empty, or holding a list of timetable items.
 */
package app.timetable

import hu.obroria.ellenorzo.data.model.TimeTableItem

sealed class TimeTableState {
    object Empty : TimeTableState()

    data class Items(val items: List<TimeTableItem>) : TimeTableState()
}
