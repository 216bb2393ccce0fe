/*
 * Defines the Realm row for a message addressee, scoped to a profile through profileId. Each
 * stored property has a matching realmGet$/realmSet$ pair that reads or writes the backing Kotlin
 * property directly.
 */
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
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * Realm rejects changing the primary key of a stored object, so set realmUid only before the
     * row is first written.
     */
    open fun `realmSet$realmUid`(value: String) {
        this.realmUid = value
    }
    open fun `realmGet$id`(): Long? = id
    /**
     * id and kretaId are separate nullable numbers, and a null here is stored as null, not zero.
     */
    open fun `realmSet$id`(value: Long?) {
        this.id = value
    }
    open fun `realmGet$kretaId`(): Long? = kretaId
    open fun `realmSet$kretaId`(value: Long?) {
        this.kretaId = value
    }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    /**
     * typeId, typeCode and the three type texts are set independently, so a row may carry a code
     * without its names.
     */
    open fun `realmGet$typeId`(): Long? = typeId
    open fun `realmSet$typeId`(value: Long?) {
        this.typeId = value
    }
    open fun `realmGet$typeCode`(): String? = typeCode
    open fun `realmSet$typeCode`(value: String?) {
        this.typeCode = value
    }
    open fun `realmGet$typeShortName`(): String? = typeShortName
    open fun `realmSet$typeShortName`(value: String?) {
        this.typeShortName = value
    }
    open fun `realmGet$typeName`(): String? = typeName
    open fun `realmSet$typeName`(value: String?) {
        this.typeName = value
    }
    open fun `realmGet$typeDescription`(): String? = typeDescription
    open fun `realmSet$typeDescription`(value: String?) {
        this.typeDescription = value
    }
    open fun `realmGet$profileId`(): String = profileId
    /**
     * profileId defaults to an empty string, never null, matching the non-null interface property
     * it overrides.
     */
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
}
