package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Every constructor argument defaults to null, which gives Realm the no-argument constructor it
 * requires. The profileId override satisfies ProfileSpecific.
 */
open class StateRealm(
    var realmUid: String? = null,
    override var profileId: String? = null,
    id: Int? = null,
    stateType: String? = null,
    shortName: String? = null,
    name: String? = null,
    stateDescription: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {
    var id: Int? = id
    var stateType: String? = stateType
    var shortName: String? = shortName
    var name: String? = name
    var stateDescription: String? = stateDescription
}
