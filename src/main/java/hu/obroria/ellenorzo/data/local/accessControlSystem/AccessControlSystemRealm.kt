package hu.obroria.ellenorzo.data.local.accessControlSystem

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Every field is nullable with a default, so Realm can build it with the no-argument constructor.
 */
open class AccessControlSystemRealm(
    var realmUid: String? = null,
    var id: Long? = null,
    var messageId: Long? = null,
    var recordDateLong: Long? = null,
    var direction: String? = null,
    var comment: String? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
