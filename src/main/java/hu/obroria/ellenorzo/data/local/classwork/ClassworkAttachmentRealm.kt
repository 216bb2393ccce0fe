package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.realm.RealmModel

import io.realm.RealmObject

/**
 * Realm needs an open class with every constructor value defaulted, so it can create instances
 * with no arguments. realmUid stays local to storage and is not passed to the model.
 */
open class ClassworkAttachmentRealm(
    var realmUid: String? = null,
    var id: String? = null,
    var uid: String? = null,
    var name: String? = null,
    var fileName: String? = null,
    var extension: String? = null,
    var classworkId: String? = null,
    override var profileId: String? = null,
) : RealmObject(), RealmModel.ProfileSpecific {

    /**
     * Copies every stored field except realmUid.
     */
    fun toModel() = ClassworkAttachment(
        id = id,
        uid = uid,
        name = name,
        classworkId = classworkId,
        fileName = fileName,
        extension = extension,
        profileId = profileId
    )
}
