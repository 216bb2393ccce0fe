/*
 * Records that a profile's timetable for a day is stored, even on a day with no lessons. A day's
 * id is its start instant in epoch milliseconds. addMissingDays fills a synced range with such
 * days, so an empty day can be told apart from one that was never loaded.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

/**
 * A day whose timetable is stored, with or without lessons; its id is its start in epoch
 * milliseconds.
 */
data class TimeTableDay(
    val startOfDay: Instant,
    override val profileId: String
) : ProfileSpecificModel<String> {

    /**
     * E.g. a day starting at epoch millisecond 1000 has the id "1000", so the same start under one
     * profile always gives the same id.
     */
    override val id: String
        get() = startOfDay.toEpochMilli().toString()

    /**
     * The cast expects TModel to be TimeTableDay or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}

/**
 * The days from start (inclusive) to end (exclusive), taking the given days and adding a day
 * without lessons for each other day, so that a synced day without lessons is known to be empty.
 */
fun List<TimeTableDay>.addMissingDays(start: ZonedDateTime, end: ZonedDateTime, profileId: String): List<TimeTableDay> {
    // Works on a copy, so the receiver list is not changed.
    val days = this.toMutableList()
    // Steps back to midnight of start's date in start's zone, so a start of 10:00 still covers its
    // whole day.
    var day = start.toLocalDate().atStartOfDay(start.zone)
    // end is exclusive, e.g. from Monday 10:00 to Wednesday 00:00 the loop covers Monday and
    // Tuesday only.
    while (day.isBefore(end)) {
        val startOfDay = day.toInstant()
        // Adds a day only when no entry has exactly this start instant; days already in the list,
        // duplicates included, are kept as they are.
        if (days.none { it.startOfDay == startOfDay }) {
            days.add(TimeTableDay(startOfDay, profileId))
        }
        // plusDays works on the local date-time, so a 23- or 25-hour day still steps to the next
        // midnight.
        day = day.plusDays(1)
    }
    // Returns the days ordered by start, given days and added days alike.
    return days.sortedBy { it.startOfDay }
}
