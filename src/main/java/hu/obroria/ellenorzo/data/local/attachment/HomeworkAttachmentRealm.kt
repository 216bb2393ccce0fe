package hu.obroria.ellenorzo.data.local.attachment

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The primary key is realmUid, while the plain uid is kept separately for toModel.
 */
open class HomeworkAttachmentRealm(
    @PrimaryKey var realmUid: String? = null,
    var uid: String? = null,
    var name: String? = null,
    var type: String? = null,
    var url: String? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
