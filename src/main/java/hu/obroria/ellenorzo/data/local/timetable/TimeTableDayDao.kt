/*
 * Declares the profile-scoped store of timetable days, adding a live query by a day's start to the
 * generic ProfileSpecificDao operations.
 */
package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.TimeTableDay
import io.reactivex.Observable
import org.threeten.bp.ZonedDateTime

interface TimeTableDayDao : ProfileSpecificDao<String, TimeTableDay> {
    /**
     * The profile's stored day that starts at startOfDay, as a list: empty while that day is not
     * synced.
     */
    fun observeByDate(startOfDay: ZonedDateTime, profileId: String): Observable<List<TimeTableDay>>
}
