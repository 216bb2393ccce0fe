/*
 * Timetable entry for a school-year event; its name is never null.
 */
package app.timetable2

import hu.obroria.ellenorzo.data.model.TimeTableItem

data class SchoolYearEventItem(
    override val model: TimeTableItem
) : TimetableEntry(model) {
    val name: String = model.name.orEmpty()
}
