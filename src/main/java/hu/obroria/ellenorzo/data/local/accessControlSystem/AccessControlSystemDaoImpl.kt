/*
 * Stores AccessControlSystemEntry models in Realm through the shared profile-specific Realm DAO
 * base, which receives the configuration builder unchanged. toModel and toRealmModel convert
 * between the entry and AccessControlSystemRealm. The record date is carried as epoch milliseconds
 * in Realm. Reading a row whose id, recordDateLong or profileId is null throws, because toModel
 * unwraps them with !!.
 */
package hu.obroria.ellenorzo.data.local.accessControlSystem

import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

class AccessControlSystemDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<Long, AccessControlSystemEntry, AccessControlSystemRealm>(
        configBuilder
    ), AccessControlSystemDao {
    /**
     * Pairs model properties with the Realm properties that hold the same value; only profileId
     * and id are listed.
     */
    override val fieldMap: HashMap<KProperty1<AccessControlSystemEntry, Any?>, KProperty1<AccessControlSystemRealm, Any?>> = hashMapOf(
        AccessControlSystemEntry::profileId to AccessControlSystemRealm::profileId,
        AccessControlSystemEntry::id to AccessControlSystemRealm::id
    )

    /**
     * recordDate is stored as a Long and rebuilt with Instant.fromLong.
     */
    override fun AccessControlSystemRealm.toModel() =
        AccessControlSystemEntry(
            id = id!!,
            recordDate = Instant.ofEpochMilli(recordDateLong!!),
            profileId = profileId!!,
            direction = direction,
            comment = comment
        )

    /**
     * The Realm primary key realmUid comes from prefixWithProfileId(id) rather than from id alone,
     * while id is also stored as its own field. messageId is not set, so it keeps its null
     * default.
     */
    override fun AccessControlSystemEntry.toRealmModel() =
        AccessControlSystemRealm(
            realmUid = prefixWithProfileId(id),
            recordDateLong = recordDate.toEpochMilli(),
            profileId = profileId,
            direction = direction,
            comment = comment,
            id = id
        )
}
