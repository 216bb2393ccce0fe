package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored type of a mandatory application document. Open with defaults on every parameter, giving
 * Realm the no-argument constructor it needs.
 */
open class ApplicationDocumentTypeRealm(
    @PrimaryKey var realmUid: String = "",
    var id: Int? = null,
    var code: String? = null,
    var shortName: String? = null,
    var name: String? = null,
    var description: String? = null,
    var documentTemplateName: String? = null,
    var documentTemplatePath: String? = null,
    override var profileId: String = ""
) : RealmObject(), RealmModel.ProfileSpecific
