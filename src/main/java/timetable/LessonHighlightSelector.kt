/*
 * Reports whether a lesson is highlighted, read from its info.
 */
package timetable

import timetable.TimetableEntry

object LessonHighlightSelector : (TimetableEntry) -> Boolean {
    override fun invoke(lesson: TimetableEntry): Boolean = lesson.info.highlighted
}
