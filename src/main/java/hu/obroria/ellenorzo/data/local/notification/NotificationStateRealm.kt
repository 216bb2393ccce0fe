package hu.obroria.ellenorzo.data.local.notification

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Realm row for one subscription; every field is nullable with a default so Realm can build it
 * empty.
 */
open class NotificationStateRealm(
    open override var profileId: String? = null,
    var notificationRole: Int? = null,
    var registrationId: String? = null,
    var token: String? = null,
    var notificationMessageType: Int? = null
) : RealmObject(), RealmModel.ProfileSpecific
