/*
 * Display values for one timetable lesson: a numbered label, a two-line start and end time text in
 * the device's zone, and flags that show which optional model fields are present. When the start
 * and end times are equal, the time text is a single newline, because the two empty strings are
 * still joined.
 */
package app.timetable2

import dates.formatTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import hu.obroria.ellenorzo.data.model.TimeTableItem

data class TimetableLessonItem(
    override val model: TimeTableItem
) : TimetableEntry(model) {
    /**
     * A schedule number of 3 gives "3."; a null number gives an empty string.
     */
    val classScheduleText = model.classScheduleNumber?.toString()?.plus(".") ?: ""
    // Both times stay empty when the lesson starts and ends at the same moment.
    val timeRangeText =
        listOf(
            ZonedDateTime.ofInstant(model.startTime, ZoneId.systemDefault())
                .takeUnless { model.startTime == model.endTime }
                ?.formatTime()
                .orEmpty(),
            ZonedDateTime.ofInstant(model.endTime, ZoneId.systemDefault())
                .takeUnless { model.startTime == model.endTime }
                ?.formatTime()
                .orEmpty()
        ).joinToString("\n")

    val name = model.name.orEmpty()
    /**
     * Each of these flags is true only when its field is neither null nor empty.
     */
    val hasZaldaNo = model.zaldaNoUid.isNullOrEmpty().not()
    val hasHomeWork = model.homeWorkUid.isNullOrEmpty().not()
    val hasSupplyTeacher = model.supplyTeacher.isNullOrEmpty().not()
    val hasAttachments = model.attachments.isNotEmpty()

    val hasClassworkGroup = model.classworkGroupId.isNullOrEmpty().not()
    val hasElriRaGroup = model.elriRaGroupId.isNullOrEmpty().not()
}
