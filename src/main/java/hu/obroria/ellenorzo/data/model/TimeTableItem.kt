/*
 * Describes timetable entries and works out which calendar days they fall on. getUsedDays reduces
 * a list of items to one TimeTableDay per distinct date. TimeTableItem holds the lesson data and
 * derives its start and end times in the device zone. It also derives a flag for school-year
 * events. copyWithProfile rebinds an item to another profile while keeping every other field.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The stateName value that marks an item as a school-year calendar event rather than a lesson;
 * stateIsSchoolYearEventType compares against it.
 */
const val SCHOOL_YEAR_EVENT_TYPE_NAME = "TanevRendjeEsemeny"

/**
 * Returns one day per distinct date holding at least one item, in ascending order. Each date is
 * midnight in the fixed Budapest zone, not the device zone, so day boundaries follow Budapest
 * time. For example, 23:30Z on the 1st in winter (UTC+1) is 00:30 on the 2nd in Budapest and
 * counts as the 2nd. Items at 07:00Z and 12:00Z on one date collapse into one day. An empty list
 * gives an empty list.
 */
fun List<TimeTableItem>.getUsedDays(profileId: String): List<TimeTableDay> {
    return this
        .map {
            TimeTableDay(
                ZonedDateTime.ofInstant(it.startTime, ZoneId.of("Europe/Budapest")).truncatedTo(ChronoUnit.DAYS).toInstant(),
                profileId
            )
        }
        .distinctBy { it.startOfDay }
        .sortedBy { it.startOfDay }
}

/**
 * A lesson of the timetable, or a school-year calendar event shown among the lessons.
 */
data class TimeTableItem(
    override val id: String,
    val lessonTypeName: String?,
    val lessonTypeDescription: String?,
    val classScheduleNumber: Int?,
    val startTime: org.threeten.bp.Instant,
    val endTime: org.threeten.bp.Instant,
    val subjectName: String?,
    val subjectCategoryUid: String?,
    val subjectCategoryName: String?,
    val subjectCategoryDescription: String?,
    val classroom: String?,
    val groupUid: String?,
    val teacher: String?,
    val supplyTeacher: String?,
    val stateDescription: String?,
    val stateName: String?,
    val presenceTypeDescription: String?,
    val presenceTypeName: String?,
    val lessonNumber: Int?,
    val topic: String?,
    val homeworkEditedByStudentEnabled: Boolean,
    val name: String?,
    val elriRaGroupId: String?,
    override val profileId: String,
    val zaldaNoUid: String?,
    val homeWorkUid: String?,
    val classworkGroupId: String?,
    val attachments: List<TimeTableItemAttachment>,
    val isDigitalLesson: Boolean,
    val digitalInstrumentType: String?,
    val digitalPlatformType: String?,
    val supportedDigitalInstrumentTypes: List<String>
) : ProfileSpecificModel<String> {

    /**
     * Set on the items of the current day: the lesson in progress, or else the next one.
     */
    var highlighted: Boolean = false

    /**
     * Computed on every access from startTime in the device's default zone, so it follows changes
     * to that zone.
     */
    val zoneStartTime: org.threeten.bp.ZonedDateTime
        get() = org.threeten.bp.ZonedDateTime.ofInstant(startTime, org.threeten.bp.ZoneId.systemDefault())

    val zoneEndTime: org.threeten.bp.ZonedDateTime
        get() = org.threeten.bp.ZonedDateTime.ofInstant(endTime, org.threeten.bp.ZoneId.systemDefault())

    /**
     * True only when stateName equals the school-year event marker exactly; a null stateName gives
     * false.
     */
    val stateIsSchoolYearEventType: Boolean
        get() = stateName == SCHOOL_YEAR_EVENT_TYPE_NAME

    /**
     * The cast is unchecked. The result is always a TimeTableItem, whatever TModel the caller asks
     * for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
