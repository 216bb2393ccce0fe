/*
 * Flattens a timetable state into a plain item list: an empty list for Empty and the held items
 * for Items; the when has no else branch.
 */
package hu.obroria.ellenorzo.ui.timetable.weekView

import app.timetable.TimeTableState
import hu.obroria.ellenorzo.data.model.TimeTableItem

/**
 * The items of a timetable state; Empty has none.
 */
val TimeTableState.fanned: List<TimeTableItem>
    get() = when (this) {
        TimeTableState.Empty -> emptyList()
        is TimeTableState.Items -> items
    }
