/*
 * Defines the Realm record for one classwork teaching material, keyed by realmUid and tied to a
 * profile through RealmModel.ProfileSpecific.
 */
package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, so Realm can subclass it and Kotlin emits a
 * no-argument constructor.
 */
open class ClassworkTeachingMaterialRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: String? = null,
    var classworkId: String? = null,
    override var profileId: String? = null,
    var title: String? = null,
    var link: String? = null,
    var typeCode: Int? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    /**
     * Each setter only assigns the matching property, mirroring the getter above it.
     */
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$id`(): String? = id
    open fun `realmSet$id`(value: String?) {
        this.id = value
    }
    open fun `realmGet$classworkId`(): String? = classworkId
    open fun `realmSet$classworkId`(value: String?) {
        this.classworkId = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    open fun `realmGet$title`(): String? = title
    open fun `realmSet$title`(value: String?) {
        this.title = value
    }
    open fun `realmGet$link`(): String? = link
    open fun `realmSet$link`(value: String?) {
        this.link = value
    }
    /**
     * typeCode may be null in storage, but the DAO's toModel rejects a null with !! when
     * converting.
     */
    open fun `realmGet$typeCode`(): Int? = typeCode
    open fun `realmSet$typeCode`(value: Int?) {
        this.typeCode = value
    }
}
