/*
 * Maps timetable days between the app model and their Realm rows, and answers the date query by
 * filtering the profile's whole live list in memory.
 */
package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.model.TimeTableDay
import hu.obroria.ellenorzo.data.realm.Realm
import io.reactivex.Observable
import io.realm.RealmConfiguration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import kotlin.reflect.KProperty1

/**
 * Realm-backed store of the synced timetable days; a day is keyed by its start under its profile.
 */
class TimeTableDayDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, TimeTableDay, TimeTableDayRealm>(configBuilder), TimeTableDayDao {

    /**
     * The model's id maps to the primary key field, which holds the prefixed value.
     */
    override val fieldMap: HashMap<KProperty1<TimeTableDay, Any?>, KProperty1<TimeTableDayRealm, Any?>> = hashMapOf(
        TimeTableDay::profileId to TimeTableDayRealm::profileId,
        TimeTableDay::id to TimeTableDayRealm::id
    )

    override fun observeByDate(startOfDay: ZonedDateTime, profileId: String): Observable<List<TimeTableDay>> {
        // Instants compare without zones, so midnight in UTC+1 and 23:00 UTC of the previous day
        // are the same instant and match.
        val start = startOfDay.toInstant()
        return observeAllByProfileId(profileId).map { days -> days.filter { it.startOfDay == start } }
    }

    /**
     * date!! throws NullPointerException for a row whose date is null.
     */
    override fun TimeTableDayRealm.toModel() = TimeTableDay(
        startOfDay = Instant.ofEpochMilli(date!!),
        profileId = profileId
    )

    /**
     * Prefixing id with the profile lets the same day be stored once for each profile.
     */
    override fun TimeTableDay.toRealmModel() = TimeTableDayRealm(
        id = prefixWithProfileId(id),
        date = startOfDay.toEpochMilli(),
        profileId = profileId
    )
}
