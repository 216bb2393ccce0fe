/*
 * Maps each timetable entry to its row layout id; TimetableAdapterFactory switches on these same
 * ids to build holders.
 */
package timetable

import hu.obroria.guardian.R
import timetable.InfoItem
import timetable.TimetableEntry
import timetable.TimetableLesson

object TimetableLayoutSelector : (TimetableEntry) -> Int {
    override fun invoke(gridItem: TimetableEntry): Int {
        // There is no else branch, so every TimetableEntry subtype must be listed here.
        return when (gridItem) {
            is TimetableLesson -> R.layout.timetable_lesson_list_item
            is InfoItem -> R.layout.timetable_schoolyearevent_list_item
        }
    }
}
