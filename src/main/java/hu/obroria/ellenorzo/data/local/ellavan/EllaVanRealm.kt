package hu.obroria.ellenorzo.data.local.ellavan

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject

/**
 * All fields default to null so Realm has the no-argument constructor it needs.
 */
open class EllaVanRealm(
    var realmUid: String? = null,

    var uid: String? = null,

    override var profileId: String? = null,

    var teacherName: String? = null,
    var classroom: String? = null,
    var isReservationEnabled: Boolean? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var deadline: Long? = null,

    var ellaVanTimeSlots: RealmList<EllaVanTimeSlotRealm>? = null,
) : RealmObject(), RealmModel.ProfileSpecific
