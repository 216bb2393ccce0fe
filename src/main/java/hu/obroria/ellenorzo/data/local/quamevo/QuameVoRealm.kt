package hu.obroria.ellenorzo.data.local.quamevo

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm type model for [QuameVo]
 */
open class QuameVoRealm(
    var realmUid: String? = null,
    var quameVoId: String? = null,
    var groupId: String? = null,
    override var profileId: String? = null,
    var name: String? = null,
    var emails: RealmList<String> = RealmList(),
    var phoneNumbers: RealmList<String> = RealmList(),
    var educationTypeDescription: String? = null,
    var groupName: String? = null,
    var groupSortIndex: Int? = null,
    var typeCode: Int? = null
) : RealmObject(), RealmModel.ProfileSpecific
