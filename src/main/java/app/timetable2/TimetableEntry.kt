/*
 * Sealed base for timetable list entries, each wrapping one TimeTableItem.
 */
package app.timetable2

import hu.obroria.ellenorzo.data.model.TimeTableItem

sealed class TimetableEntry(
    open val model: TimeTableItem
)
