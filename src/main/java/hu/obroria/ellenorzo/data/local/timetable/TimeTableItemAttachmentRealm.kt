/*
 * Persists one lesson attachment of one profile as a Realm row, and TimeTableItemRealm links to
 * these rows through its attachments list. realmUid is the primary key, and uid, name and
 * profileId are non-null Strings with defaults.
 */
package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored attachment of a lesson. Open with defaults on every parameter, giving Realm the
 * no-argument constructor it needs.
 */
open class TimeTableItemAttachmentRealm(
    @PrimaryKey var realmUid: String = "",
    var uid: String = "",
    var name: String = "",
    override var profileId: String = ""
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * Realm refuses to change the primary key of a managed row, so set realmUid before saving.
     */
    open fun `realmSet$realmUid`(value: String) {
        this.realmUid = value
    }
    open fun `realmGet$uid`(): String = uid
    open fun `realmSet$uid`(value: String) {
        this.uid = value
    }
    open fun `realmGet$name`(): String = name
    open fun `realmSet$name`(value: String) {
        this.name = value
    }
    open fun `realmGet$profileId`(): String = profileId
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
}
