/*
 * Works out every text and flag of a lesson card once, at construction, so later changes to the
 * item are not reflected. Times are converted in the device's default zone at that moment.
 */
package timetable

import dates.formatTime
import hu.obroria.ellenorzo.data.model.TimeTableItem
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * One lesson of the timetable list as its card binding reads it; everything is worked out from the
 * lesson itself.
 */
class TimetableLesson(@JvmField val lesson: TimeTableItem) : TimetableEntry {

    /**
     * Returns the same lesson, so entry code and the card read one item.
     */
    override val info: TimeTableItem get() = lesson

    /**
     * Schedule number 3 gives "3."; a null number gives empty text.
     */
    @JvmField
    val numberText: String = lesson.classScheduleNumber?.toString()?.plus(".") ?: ""

    /**
     * A non-null name always wins. Only a null name falls back to subjectName and then to empty
     * text, so name null with subjectName Maths gives Maths.
     */
    @JvmField
    val titleText: String = lesson.name ?: lesson.subjectName.orEmpty()

    /**
     * Start and end time; empty when the lesson starts and ends at the same moment.
     */
    @JvmField
    val detailText: String =
        if (lesson.startTime == lesson.endTime) ""
        else listOf(lesson.startTime, lesson.endTime)
            .joinToString(" - ") { ZonedDateTime.ofInstant(it, ZoneId.systemDefault()).formatTime() }

    /** Supply teacher. */
    @JvmField
    val statusVisible: Boolean = !lesson.supplyTeacher.isNullOrEmpty()

    /** ElriRa group. */
    @JvmField
    val infoVisible: Boolean = !lesson.elriRaGroupId.isNullOrEmpty()

    /** Homework. */
    @JvmField
    val noteVisible: Boolean = !lesson.homeWorkUid.isNullOrEmpty()

    /** Announced test. */
    @JvmField
    val eventVisible: Boolean = !lesson.zaldaNoUid.isNullOrEmpty()

    /**
     * True as soon as the lesson has at least one attachment.
     */
    @JvmField
    val attachmentVisible: Boolean = lesson.attachments.isNotEmpty()

    /** Classwork group. */
    @JvmField
    val tagVisible: Boolean = !lesson.classworkGroupId.isNullOrEmpty()
}
