package hu.obroria.ellenorzo.data.local.message

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored addressee of a message. Open with defaults on every parameter, giving Realm the
 * no-argument constructor it needs.
 */
open class AddresseeRealm(
    @PrimaryKey var realmUid: String = "",
    var id: Long? = null,
    var kretaId: Long? = null,
    var name: String? = null,
    var typeId: Long? = null,
    var typeCode: String? = null,
    var typeShortName: String? = null,
    var typeName: String? = null,
    var typeDescription: String? = null,
    override var profileId: String = ""
) : RealmObject(), RealmModel.ProfileSpecific
