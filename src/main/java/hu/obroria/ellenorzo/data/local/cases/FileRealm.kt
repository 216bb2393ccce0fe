/*
 * Defines a Realm-persisted record that ties an integer id and a temporary file id string to one
 * profile, found by the realmUid primary key.
 */
package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter defaults to null, which gives Realm the no-argument constructor it
 * needs, and the class stays open so Realm's proxy can subclass it.
 */
open class FileRealm(
    @PrimaryKey var realmUid: String? = null,
    id: Int? = null,
    temporaryFileId: String? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {
    var id: Int? = id
    var temporaryFileId: String? = temporaryFileId

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    /**
     * Until the object is managed, these bodies just read and write the Kotlin property.
     */
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    open fun `realmGet$id`(): Int? = id
    open fun `realmSet$id`(value: Int?) {
        this.id = value
    }
    open fun `realmGet$temporaryFileId`(): String? = temporaryFileId
    open fun `realmSet$temporaryFileId`(value: String?) {
        this.temporaryFileId = value
    }
}
