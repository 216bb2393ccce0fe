/*
 * Stores and reads timetable weeks per profile through the Realm list DAO. It converts between the
 * model, which holds Instant dates, and the Realm entity, which holds epoch milliseconds. fieldMap
 * pairs model properties with the entity fields that store them, so queries can name model
 * properties.
 */
package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.model.TimeTableWeek
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1
import io.reactivex.Observable
import org.threeten.bp.Instant

class TimeTableWeekDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ListDao<String, TimeTableWeek, TimeTableWeekRealm>(configBuilder), TimeTableWeekDao {

    override val fieldMap: HashMap<KProperty1<TimeTableWeek, Any?>, KProperty1<TimeTableWeekRealm, Any?>> = hashMapOf(
        TimeTableWeek::profileId to TimeTableWeekRealm::profileId,
        TimeTableWeek::id to TimeTableWeekRealm::uid
    )

    override fun observeAllByDate(
        date: Instant,
        profileId: String
    ): Observable<List<TimeTableWeek>> {
        // Converted to milliseconds to compare against the Long date columns. Both bounds are
        // inclusive, so a date equal to a week's start or end still matches.
        val dateLong = date.toEpochMilli()
        // Weeks of the profile whose start..end range contains the date
        return observeByQuery {
            equalTo(it, TimeTableWeek::profileId, profileId)
                .lessThanOrEqualTo("startDate", dateLong)
                .greaterThanOrEqualTo("endDate", dateLong)
        }
    }

    override fun TimeTableWeekRealm.toModel(): TimeTableWeek {
        // Throws NullPointerException if any column except typeDescription is null.
        return TimeTableWeek(
            uid!!,
            typeDescription,
            Instant.ofEpochMilli(startDate!!),
            Instant.ofEpochMilli(endDate!!),
            numberOfWeek!!,
            profileId!!
        )
    }

    override fun TimeTableWeek.toRealmModel(): TimeTableWeekRealm {
        return TimeTableWeekRealm(
            realmUid = prefixWithProfileId(id),
            uid = id,
            typeDescription = typeDescription,
            startDate = startDate.toEpochMilli(),
            endDate = endDate.toEpochMilli(),
            numberOfWeek = numberOfWeek,
            profileId = profileId
        )
    }
}
