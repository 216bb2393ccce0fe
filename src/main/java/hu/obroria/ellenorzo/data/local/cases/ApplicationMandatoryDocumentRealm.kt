package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * file and applicationDocumentType hold Realm object references; profileId is required by
 * RealmModel.ProfileSpecific.
 */
open class ApplicationMandatoryDocumentRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: Int? = null,
    var fileName: String? = null,
    var registrationNumber: String? = null,
    var file: FileRealm? = null,
    var applicationDocumentType: ApplicationDocumentTypeRealm? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
