/*
 * Converts LepEvent models to and from LepEventRealm rows for the profile-specific Realm DAO.
 * toRealmModel writes Instants as epoch milliseconds, derives the primary key with
 * prefixWithProfileId(id) and keeps the raw id in uid. toModel reverses this, and its !! on uid,
 * profileId and the three dates throws NullPointerException for a row missing any of them.
 */
package hu.obroria.ellenorzo.data.local.lep

import hu.obroria.ellenorzo.data.model.LepEvent
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

class LepEventDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, LepEvent, LepEventRealm>(configBuilder), LepEventDao {
    /**
     * Maps model properties to Realm columns: LepEvent::id resolves to uid, not to the primary key
     * realmUid, and only id and profileId are mapped.
     */
    override val fieldMap: HashMap<KProperty1<LepEvent, Any?>, KProperty1<LepEventRealm, Any?>> =
        hashMapOf<KProperty1<LepEvent, Any?>, KProperty1<LepEventRealm, Any?>>(
            LepEvent::id to LepEventRealm::uid,
            LepEvent::profileId to LepEventRealm::profileId
        )

    /**
     * Dates are read back with Instant.fromEpoch, so the Longs written by h0() must be in the
     * form fromEpoch expects.
     */
    override fun LepEventRealm.toModel(): LepEvent = LepEvent(
        id = uid!!,
        profileId = profileId!!,
        createDate = Instant.ofEpochMilli(createDate!!),
        eventStartDate = Instant.ofEpochMilli(eventStartDate!!),
        eventEndDate = Instant.ofEpochMilli(eventEndDate!!),
        eventTitle = eventTitle,
        organization = organization,
        address = address,
        studentAppeared = studentAppeared,
        permittedByGuardian = permittedByGuardian
    )

    /**
     * The conversion to milliseconds truncates: an Instant 1.5 ms past the epoch is stored as 1
     * and read back as 1 ms.
     */
    override fun LepEvent.toRealmModel(): LepEventRealm = LepEventRealm(
        realmUid = prefixWithProfileId(id),
        uid = id,
        profileId = profileId,
        createDate = createDate.toEpochMilli(),
        eventStartDate = eventStartDate.toEpochMilli(),
        eventEndDate = eventEndDate.toEpochMilli(),
        eventTitle = eventTitle,
        organization = organization,
        address = address,
        studentAppeared = studentAppeared,
        permittedByGuardian = permittedByGuardian
    )
}
