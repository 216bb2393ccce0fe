/*
 * Stores one post state entry for a profile as a Realm object with a numeric id, a code, short and
 * long names and a description, all nullable and found by the realmUid primary key.
 */
package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The profileId property carries override because RealmModel.ProfileSpecific declares it. Null
 * defaults on every parameter supply the no-argument constructor Realm requires, and open lets the
 * proxy extend the class.
 */
open class PostStateRealm(
    @PrimaryKey var realmUid: String? = null,
    override var profileId: String? = null,
    id: Int? = null,
    code: String? = null,
    shortName: String? = null,
    name: String? = null,
    description: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {
    /**
     * Body properties filled from constructor parameters persist just as the two declared in the
     * header do.
     */
    var id: Int? = id
    var code: String? = code
    var shortName: String? = shortName
    var name: String? = name
    var description: String? = description

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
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
    open fun `realmGet$code`(): String? = code
    open fun `realmSet$code`(value: String?) {
        this.code = value
    }
    open fun `realmGet$shortName`(): String? = shortName
    open fun `realmSet$shortName`(value: String?) {
        this.shortName = value
    }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    open fun `realmGet$description`(): String? = description
    open fun `realmSet$description`(value: String?) {
        this.description = value
    }
}
