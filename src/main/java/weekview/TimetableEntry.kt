/*
 * Wraps a TimeTableItem as a WeekViewEvent whose id is the hash of the lesson's id, widened to
 * Long.
 */
package weekview

import com.alamkanak.weekview.WeekViewEvent
import dates.toCalendar
import hu.obroria.ellenorzo.data.model.TimeTableItem

/**
 * One lesson (or school-year event) of the timetable as a week view event: it spans the lesson's
 * start and end time and carries the lesson for the click. Entries of the same lesson with the
 * same name and colour are equal, so a list reloaded from the same data holds each event once.
 */
class TimetableEntry(val lesson: TimeTableItem) :
    WeekViewEvent(lesson.id.hashCode().toLong(), lesson.name, lesson.zoneStartTime.toCalendar(), lesson.zoneEndTime.toCalendar()) {

    /**
     * Colour counts, so an entry whose colour was changed no longer equals an older copy.
     */
    override fun equals(other: Any?): Boolean =
        other is TimetableEntry && other.lesson == lesson && other.name == name && other.color == color

    /**
     * Hashes the lesson only; equal entries always share a lesson, so they hash alike.
     */
    override fun hashCode(): Int = lesson.hashCode()
}
