package timetable

import app.timetable.TimeTableState
import hu.obroria.ellenorzo.data.model.TimeTableItem

/**
 * The day's entries in start-time order: school-year events become info rows, everything else a
 * lesson row. Empty gives no entries.
 */
fun TimeTableState.toEntries(): List<TimetableEntry> = when (this) {
    TimeTableState.Empty -> emptyList()
    is TimeTableState.Items -> items.sortedBy(TimeTableItem::startTime).map { item ->
        if (item.stateIsSchoolYearEventType) InfoItem(item) else TimetableLesson(item)
    }
}
