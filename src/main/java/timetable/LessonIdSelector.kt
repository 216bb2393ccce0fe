/*
 * Gives a lesson's info.id as its identity key in the list.
 */
package timetable

import timetable.TimetableEntry

object LessonIdSelector : (TimetableEntry) -> Any {
    override fun invoke(lesson: TimetableEntry): Any = lesson.info.id
}
