/*
 * Stores school year calendar entries per profile in Realm and converts them between domain and
 * Realm form. toRealmModel turns the Instant into epoch milliseconds and each enum into its raw
 * type, and prefixes the id with the profile id for the first field. toModel reverses this by
 * parsing the raw types back into enums.
 */
package hu.obroria.ellenorzo.data.local.schoolYearCalendar

import org.threeten.bp.Instant
import hu.obroria.ellenorzo.data.model.SchoolYearCalendarEntry
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1

/**
 *  Implementation of the school year calendar dao
 */
class SchoolYearCalendarDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, SchoolYearCalendarEntry, SchoolYearCalendarEntryRealm>(configBuilder),
    SchoolYearCalendarDao {

    /**
     * Pairs domain properties with Realm fields. The entry's id corresponds to the Realm uid
     * field.
     */
    override val fieldMap: HashMap<KProperty1<SchoolYearCalendarEntry, Any?>, KProperty1<SchoolYearCalendarEntryRealm, Any?>> = hashMapOf(
        SchoolYearCalendarEntry::profileId to SchoolYearCalendarEntryRealm::profileId,
        SchoolYearCalendarEntry::id to SchoolYearCalendarEntryRealm::uid,
        SchoolYearCalendarEntry::id to SchoolYearCalendarEntryRealm::uid
    )

    /**
     * In the stored record, uid, profileId and date must be non-null, or !! throws
     * NullPointerException.
     */
    override fun SchoolYearCalendarEntryRealm.toModel(): SchoolYearCalendarEntry {
        return SchoolYearCalendarEntry(
            uid!!,
            profileId!!,
            Instant.ofEpochMilli(date!!),
            SchoolYearCalendarEntry.Type.parse(type),
            typeDesc,
            SchoolYearCalendarEntry.IrregularDayType.parse(irregularDayType),
            irregularDayTypeDesc,
            SchoolYearCalendarEntry.WeekType.parse(weekType),
            weekTypeDesc,
            groupUid
        )
    }

    /**
     * irregularDayType is stored as null when absent, while type and weekType are always written
     * as raw values.
     */
    override fun SchoolYearCalendarEntry.toRealmModel(): SchoolYearCalendarEntryRealm {
        return SchoolYearCalendarEntryRealm(
            prefixWithProfileId(id),
            id,
            profileId,
            date.toEpochMilli(),
            type.rawType,
            typeDesc,
            irregularDayType?.rawType,
            irregularDayTypeDesc,
            weekType.rawType,
            weekTypeDesc,
            groupUid
        )
    }
}
