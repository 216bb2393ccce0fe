/*
 * Realm-stored attachment row keyed by realmUid, holding an id, a file name and the owning profile
 * id, all nullable.
 */
package hu.obroria.ellenorzo.data.local.attachment

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AttachmentRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: Int? = null,
    var fileName: String? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
