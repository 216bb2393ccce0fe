/*
 * Declares the store of timetable weeks: a ListDao with a live query for the weeks of one profile
 * that contain a given instant.
 */
package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.local.ListDao
import hu.obroria.ellenorzo.data.model.TimeTableWeek
import io.reactivex.Observable
import org.threeten.bp.Instant

interface TimeTableWeekDao : ListDao<String, TimeTableWeek> {
    /**
     * The profile's weeks that contain date.
     */
    fun observeAllByDate(date: Instant, profileId: String): Observable<List<TimeTableWeek>>
}
