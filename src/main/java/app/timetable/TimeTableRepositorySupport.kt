/*
 * Holds the steps the timetable repository runs between fetch and display. These are DTO-to-model
 * mapping with the profile id, a coverage check against stored days, and the turning of item lists
 * into an Empty state or a sorted Items state. toDayState also sets each item's highlighted flag
 * in place on the items it is given.
 */
@file:JvmName("TimeTableRepositorySupport")

package app.timetable

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.TimeTableDay
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.ellenorzo.data.model.TimeTableWeek
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LessonDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.TimeTableWeekDto
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import time.Clock

/*
 * The mapping steps of TimeTableRepositoryImpl.
 */

fun lessonToItem(lesson: LessonDto, profile: Profile): TimeTableItem = lesson.toTimeTableItem(profile.id)

fun weeksToModels(weeks: List<TimeTableWeekDto>, profile: Profile): List<TimeTableWeek> =
    weeks.map { it.toModel<TimeTableWeek>(profile.id) }

/**
 * True when from lies within the stored days (between the first and the last), i.e. that part
 * of the timetable was synced.
 */
fun isSynced(days: List<TimeTableDay>, from: ZonedDateTime): Boolean =
    days.isNotEmpty() &&
        from.toInstant() >= days.minOf { it.startOfDay } &&
        from.toInstant() <= days.maxOf { it.startOfDay }

/**
 * The items in start-time order as a state; no items gives Empty.
 */
fun toState(items: List<TimeTableItem>): TimeTableState =
    if (items.isEmpty()) TimeTableState.Empty else TimeTableState.Items(items.sortedBy { it.startTime })

/**
 * As toState; on today's list the lesson in progress, or failing that the next one, is
 * highlighted, together with the lessons starting at the same moment.
 */
fun toDayState(items: List<TimeTableItem>, clock: Clock, date: LocalDate): TimeTableState {
    val sorted = items.sortedBy { it.startTime }
    // On any other date, each item's highlighted flag is left as it was.
    if (clock.today() == date) {
        // The Instant is placed in the system zone so it compares with each item's zoned start and
        // end times.
        val now = ZonedDateTime.ofInstant(clock.now(), ZoneId.systemDefault())
        var highlighted: ZonedDateTime? = null
        for (item in sorted) {
            val inProgress = item.zoneStartTime.isBefore(now) && item.zoneEndTime.isAfter(now)
            // Because the list is sorted, the first future item reached is the next lesson.
            // Example at 8:50, with lessons at 8:00–8:45, two at 8:55 and one at 10:00: the 8:00
            // lesson has ended and stays false. The first 8:55 item is marked and stores its
            // start. The second 8:55 item fails the null check but matches the stored start in the
            // else branch. The 10:00 lesson stays false.
            if (inProgress || (item.zoneStartTime.isAfter(now) && highlighted == null)) {
                item.highlighted = true
                highlighted = item.zoneStartTime
            } else {
                // Assigning false here also clears a flag that an earlier call set on the same
                // item.
                item.highlighted = highlighted != null && highlighted == item.zoneStartTime
            }
        }
    }
    return toState(sorted)
}
