/*
 * Defines the stored form of one time slot belonging to an EllaVan record, which EllaVanDaoImpl
 * creates and EllaVanRealm's slot list links to. realmId is the primary key and uid the bare slot
 * id, and start and end are epoch milliseconds.
 */
package hu.obroria.ellenorzo.data.local.ellavan

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The slot stores the owning record's profileId itself. Like EllaVanRealm, it is open and has
 * all-null defaults, for Realm's proxy and its no-argument constructor.
 */
open class EllaVanTimeSlotRealm(
    @PrimaryKey var realmId: String? = null,

    var uid: String? = null,

    override var profileId: String? = null,

    var startTime: Long? = null,
    var endTime: Long? = null,
    var isReserved: Boolean? = null,
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmId`(): String? = realmId
    open fun `realmSet$realmId`(value: String?) {
        this.realmId = value
    }
    open fun `realmGet$uid`(): String? = uid
    open fun `realmSet$uid`(value: String?) {
        this.uid = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    open fun `realmGet$startTime`(): Long? = startTime
    open fun `realmSet$startTime`(value: Long?) {
        this.startTime = value
    }
    open fun `realmGet$endTime`(): Long? = endTime
    open fun `realmSet$endTime`(value: Long?) {
        this.endTime = value
    }
    open fun `realmGet$isReserved`(): Boolean? = isReserved
    open fun `realmSet$isReserved`(value: Boolean?) {
        this.isReserved = value
    }
}
