/*
 * Lets code read the timetable item of any row without checking which kind of entry it is.
 */
package timetable

import hu.obroria.ellenorzo.data.model.TimeTableItem

/**
 * One row of a timetable day list: a lesson or a school-year event, each carrying its timetable
 * item as info. Sealed, so every entry kind lives in this package.
 */
sealed interface TimetableEntry {
    val info: TimeTableItem
}
