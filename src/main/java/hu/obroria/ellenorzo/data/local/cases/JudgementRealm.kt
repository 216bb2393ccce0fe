package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Records are scoped per profile through profileId. Every field is nullable, so the argument-free
 * instance Realm builds is valid.
 */
open class JudgementRealm(
    var realmUid: String? = null,
    override var profileId: String? = null,
    id: Int? = null,
    judgementType: String? = null,
    shortName: String? = null,
    name: String? = null,
    description: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {
    var id: Int? = id
    var judgementType: String? = judgementType
    var shortName: String? = shortName
    var name: String? = name
    var description: String? = description
}
