package hu.obroria.ellenorzo.data.local.group

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored class or group of the student, keyed by the profile-prefixed uid. Open with defaults on
 * every parameter, giving Realm the no-argument constructor it needs.
 */
open class GroupRealm(
    @PrimaryKey var realmUid: String = "",
    var uid: String = "",
    override var profileId: String = "",
    var name: String? = null,
    var isActive: Boolean = false,
    var sortIndex: Int = 0,
    var educationTypeUid: String? = null,
    var educationTypeDescription: String? = null,
    var quameVoUid: String? = null,
    var quameVoAssistantUid: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
