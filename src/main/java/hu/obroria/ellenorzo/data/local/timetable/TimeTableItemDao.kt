/*
 * Declares the profile-scoped store of lessons: a range replacement for syncing, one-shot and live
 * lookups by uid and profile, and a live range query.
 */
package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.TimeTableItem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import org.threeten.bp.ZonedDateTime

interface TimeTableItemDao : ProfileSpecificDao<String, TimeTableItem> {
    /**
     * Replaces the profile's lessons that start between start and end with items.
     */
    fun replaceAllBetween(start: ZonedDateTime, end: ZonedDateTime, profileId: String, items: List<TimeTableItem>): Completable

    /**
     * The Maybe lets the result be absent when no lesson matches the uid under that profile.
     */
    fun getByIdAndProfile(uid: String, profileId: String): Maybe<TimeTableItem>

    /**
     * Takes the same range and profile arguments as replaceAllBetween, but only reads.
     */
    fun observeAllBetween(start: ZonedDateTime, end: ZonedDateTime, profileId: String): Observable<List<TimeTableItem>>

    /**
     * Returns an Observable, which may emit more than once, whereas getByIdAndProfile's Maybe
     * gives at most one value.
     */
    fun observeByIdAndProfile(uid: String, profileId: String): Observable<TimeTableItem>
}
