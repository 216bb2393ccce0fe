package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Open, with every parameter defaulted, because Realm subclasses it and needs an empty
 * constructor.
 */
open class FileRealm(
    var realmUid: String? = null,
    id: Int? = null,
    temporaryFileId: String? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {
    var id: Int? = id
    var temporaryFileId: String? = temporaryFileId
}
