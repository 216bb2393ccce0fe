/*
 * Realm-stored mandatory document of an application, keyed by realmUid and tied to a profile
 * through profileId. Besides an id, file name and registration number, it links to a FileRealm and
 * an ApplicationDocumentTypeRealm object. Each field has an open realmGet$/realmSet$ pair that
 * reads or writes the backing property directly.
 */
package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ApplicationMandatoryDocumentRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: Int? = null,
    var fileName: String? = null,
    var registrationNumber: String? = null,
    var file: FileRealm? = null,
    var applicationDocumentType: ApplicationDocumentTypeRealm? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    /**
     * id is a nullable Int, so an unset id stays null instead of falling back to zero.
     */
    open fun `realmGet$id`(): Int? = id
    open fun `realmSet$id`(value: Int?) {
        this.id = value
    }
    open fun `realmGet$fileName`(): String? = fileName
    open fun `realmSet$fileName`(value: String?) {
        this.fileName = value
    }
    open fun `realmGet$registrationNumber`(): String? = registrationNumber
    open fun `realmSet$registrationNumber`(value: String?) {
        this.registrationNumber = value
    }
    /**
     * file and applicationDocumentType hold links to other Realm objects, and a null value means
     * there is no link.
     */
    open fun `realmGet$file`(): FileRealm? = file
    open fun `realmSet$file`(value: FileRealm?) {
        this.file = value
    }
    open fun `realmGet$applicationDocumentType`(): ApplicationDocumentTypeRealm? = applicationDocumentType
    open fun `realmSet$applicationDocumentType`(value: ApplicationDocumentTypeRealm?) {
        this.applicationDocumentType = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
}
