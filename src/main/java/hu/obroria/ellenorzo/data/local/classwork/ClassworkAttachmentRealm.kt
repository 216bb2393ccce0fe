/*
 * Holds one classwork attachment as a Realm-stored record keyed by realmUid and tied to a profile
 * through RealmModel.ProfileSpecific. It also converts the record back to the ClassworkAttachment
 * model. Every column is nullable and defaults to null, so the class can be built with no
 * arguments. toModel still needs every column except realmUid to be filled. Each realmGet/realmSet
 * pair reads or writes its matching property directly.
 */
package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.realm.RealmModel

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open so that Realm can subclass it with its generated proxy.
 */
open class ClassworkAttachmentRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: String? = null,
    var uid: String? = null,
    var name: String? = null,
    var fileName: String? = null,
    var extension: String? = null,
    var classworkId: String? = null,
    override var profileId: String? = null,
) : RealmObject(), RealmModel.ProfileSpecific {

    /**
     * Throws a NullPointerException at the first null among id, uid, name, classworkId, fileName,
     * extension and profileId. realmUid is not carried into the model, so two records with
     * different keys but equal fields give equal models.
     */
    fun toModel() = ClassworkAttachment(
        id = id!!,
        uid = uid!!,
        name = name!!,
        classworkId = classworkId!!,
        fileName = fileName!!,
        extension = extension!!,
        profileId = profileId!!
    )

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$id`(): String? = id
    open fun `realmSet$id`(value: String?) {
        this.id = value
    }
    open fun `realmGet$uid`(): String? = uid
    open fun `realmSet$uid`(value: String?) {
        this.uid = value
    }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    open fun `realmGet$fileName`(): String? = fileName
    open fun `realmSet$fileName`(value: String?) {
        this.fileName = value
    }
    open fun `realmGet$extension`(): String? = extension
    open fun `realmSet$extension`(value: String?) {
        this.extension = value
    }
    open fun `realmGet$classworkId`(): String? = classworkId
    open fun `realmSet$classworkId`(value: String?) {
        this.classworkId = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
}
