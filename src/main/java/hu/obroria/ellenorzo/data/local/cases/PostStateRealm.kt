package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Open with defaulted parameters because Realm generates a proxy subclass and instantiates it
 * without arguments. All fields start null.
 */
open class PostStateRealm(
    var realmUid: String? = null,
    override var profileId: String? = null,
    id: Int? = null,
    code: String? = null,
    shortName: String? = null,
    name: String? = null,
    description: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {
    var id: Int? = id
    var code: String? = code
    var shortName: String? = shortName
    var name: String? = name
    var description: String? = description
}
