package hu.obroria.ellenorzo.data.local.ellavan

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Defaults to null for Realm's no-argument constructor; times are held in milliseconds.
 */
open class EllaVanTimeSlotRealm(
    var realmId: String? = null,

    var uid: String? = null,

    override var profileId: String? = null,

    var startTime: Long? = null,
    var endTime: Long? = null,
    var isReserved: Boolean? = null,
) : RealmObject(), RealmModel.ProfileSpecific
