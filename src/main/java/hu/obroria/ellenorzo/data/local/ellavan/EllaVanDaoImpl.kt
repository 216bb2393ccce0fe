/*
 * Converts EllaVan models to and from the Realm rows that a shared profile-specific DAO base class
 * stores. Each record becomes one EllaVanRealm that holds its time slots in a RealmList of
 * EllaVanTimeSlotRealm. Instants are kept as epoch milliseconds, and keys are built by
 * prefixWithProfileId.
 */
package hu.obroria.ellenorzo.data.local.ellavan

import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.EllaVanTimeSlot
import hu.obroria.ellenorzo.data.model.prefixWithProfileId
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlin.reflect.KProperty1
import org.threeten.bp.Instant

class EllaVanDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, EllaVan, EllaVanRealm>(configBuilder),
    EllaVanDao {

    /**
     * The model id pairs with uid, which holds the bare id, not with the prefixed realmUid key.
     */
    override val fieldMap: HashMap<KProperty1<EllaVan, Any?>, KProperty1<EllaVanRealm, Any?>> =
        hashMapOf(
            EllaVan::id to EllaVanRealm::uid,
            EllaVan::profileId to EllaVanRealm::profileId
        )

    /**
     * Any null column throws a NullPointerException on !! rather than giving a partial slot.
     */
    private fun EllaVanTimeSlotRealm.toModel() = EllaVanTimeSlot(
        id = uid!!,
        startTime = Instant.ofEpochMilli(startTime!!),
        endTime = Instant.ofEpochMilli(endTime!!),
        isReserved = isReserved!!,
    )

    /**
     * Slots reuse the owner's profileId for both their key and their profileId column.
     */
    private fun EllaVanTimeSlot.toRealmModel(profileId: String) =
        EllaVanTimeSlotRealm(
            realmId = prefixWithProfileId(id, profileId),
            uid = id,
            profileId = profileId,
            startTime = startTime.toEpochMilli(),
            endTime = endTime.toEpochMilli(),
            isReserved = isReserved
        )

    /**
     * A stored 1500 comes back as an Instant 1.5 seconds after the epoch, and any null column
     * throws on !!.
     */
    override fun EllaVanRealm.toModel(): EllaVan =
        EllaVan(
            id = uid!!,
            profileId = profileId!!,
            teacherName = teacherName!!,
            classroom = classroom!!,
            isReservationEnabled = isReservationEnabled!!,
            startTime = Instant.ofEpochMilli(startTime!!),
            endTime = Instant.ofEpochMilli(endTime!!),
            deadLine = Instant.ofEpochMilli(deadline!!),
            ellaVanTimeSlots = ellaVanTimeSlots!!.map { it.toModel() }
        )

    /**
     * toEpochMilli drops sub-millisecond precision, so 1500 ms plus 400 ns is stored as 1500.
     */
    override fun EllaVan.toRealmModel(): EllaVanRealm =
        EllaVanRealm(
            realmUid = prefixWithProfileId(id),
            uid = id,
            profileId = profileId,
            teacherName = teacherName,
            classroom = classroom,
            isReservationEnabled = isReservationEnabled,
            startTime = startTime.toEpochMilli(),
            endTime = endTime.toEpochMilli(),
            deadline = deadLine.toEpochMilli(),
            ellaVanTimeSlots = RealmList<EllaVanTimeSlotRealm>().apply {
                addAll(ellaVanTimeSlots.map {
                    it.toRealmModel(profileId)
                })
            }
        )
}
