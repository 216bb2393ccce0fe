/*
 * Realm-stored homework attachment keyed by realmUid, carrying uid, name, type, url and the owning
 * profile id. Each field has an open get/set pair that only reads or writes its backing property
 * and adds no checks or conversion.
 */
package hu.obroria.ellenorzo.data.local.attachment

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class HomeworkAttachmentRealm(
    @PrimaryKey var realmUid: String? = null,
    var uid: String? = null,
    var name: String? = null,
    var type: String? = null,
    var url: String? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$uid`(): String? = uid
    open fun `realmSet$uid`(value: String?) {
        this.uid = value
    }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    open fun `realmGet$type`(): String? = type
    open fun `realmSet$type`(value: String?) {
        this.type = value
    }
    /**
     * url is written as an empty string when the model's url is null (see toReamModel), so a
     * stored row reads back as an empty string rather than null.
     */
    open fun `realmGet$url`(): String? = url
    open fun `realmSet$url`(value: String?) {
        this.url = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
}
