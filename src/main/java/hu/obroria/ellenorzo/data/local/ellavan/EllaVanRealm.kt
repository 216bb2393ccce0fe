/*
 * Defines the stored form of one EllaVan record, which EllaVanDaoImpl produces and reads. realmUid
 * is the primary key while uid keeps the bare id, and times are epoch-millisecond Longs. The time
 * slots are separate EllaVanTimeSlotRealm objects linked through an ordered RealmList.
 */
package hu.obroria.ellenorzo.data.local.ellavan

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter defaults to null, which gives the class the no-argument constructor
 * Realm needs. The class is open so that Realm's proxy can subclass it.
 */
open class EllaVanRealm(
    @PrimaryKey var realmUid: String? = null,

    var uid: String? = null,

    override var profileId: String? = null,

    var teacherName: String? = null,
    var classroom: String? = null,
    var isReservationEnabled: Boolean? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var deadline: Long? = null,

    var ellaVanTimeSlots: RealmList<EllaVanTimeSlotRealm>? = null,
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    /**
     * Changes the primary key; the DAO sets it only in the constructor, from prefixWithProfileId,
     * when it builds a new object.
     */
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$uid`(): String? = uid
    open fun `realmSet$uid`(value: String?) {
        this.uid = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    open fun `realmGet$teacherName`(): String? = teacherName
    open fun `realmSet$teacherName`(value: String?) {
        this.teacherName = value
    }
    open fun `realmGet$classroom`(): String? = classroom
    open fun `realmSet$classroom`(value: String?) {
        this.classroom = value
    }
    open fun `realmGet$isReservationEnabled`(): Boolean? = isReservationEnabled
    open fun `realmSet$isReservationEnabled`(value: Boolean?) {
        this.isReservationEnabled = value
    }
    open fun `realmGet$startTime`(): Long? = startTime
    open fun `realmSet$startTime`(value: Long?) {
        this.startTime = value
    }
    open fun `realmGet$endTime`(): Long? = endTime
    open fun `realmSet$endTime`(value: Long?) {
        this.endTime = value
    }
    /**
     * The column is named deadline, while the model property it maps from is deadLine.
     */
    open fun `realmGet$deadline`(): Long? = deadline
    open fun `realmSet$deadline`(value: Long?) {
        this.deadline = value
    }
    open fun `realmGet$ellaVanTimeSlots`(): RealmList<EllaVanTimeSlotRealm>? = ellaVanTimeSlots
    open fun `realmSet$ellaVanTimeSlots`(value: RealmList<EllaVanTimeSlotRealm>?) {
        this.ellaVanTimeSlots = value
    }
}
