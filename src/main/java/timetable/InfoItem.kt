package timetable

import hu.obroria.ellenorzo.data.model.TimeTableItem

/**
 * A school-year event of the timetable (e.g. a day off); the row shows its name.
 */
class InfoItem(override val info: TimeTableItem) : TimetableEntry, info.InfoItem {

    /**
     * A null name becomes an empty string rather than null.
     */
    @JvmField
    val text: String = info.name.orEmpty()
}
