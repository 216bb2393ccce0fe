/*
 * Stores one state entry for a profile as a Realm object with a numeric id, a state type, short
 * and long names and a state description, all nullable and found by the realmUid primary key.
 */
package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Because realmUid is the primary key, objects that share a value, null included, map to one
 * stored row. Null defaults give Realm its no-argument constructor, and open lets the proxy
 * subclass the class.
 */
open class StateRealm(
    @PrimaryKey var realmUid: String? = null,
    override var profileId: String? = null,
    id: Int? = null,
    stateType: String? = null,
    shortName: String? = null,
    name: String? = null,
    stateDescription: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {
    var id: Int? = id
    var stateType: String? = stateType
    var shortName: String? = shortName
    var name: String? = name
    var stateDescription: String? = stateDescription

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
    open fun `realmGet$stateType`(): String? = stateType
    open fun `realmSet$stateType`(value: String?) {
        this.stateType = value
    }
    open fun `realmGet$shortName`(): String? = shortName
    open fun `realmSet$shortName`(value: String?) {
        this.shortName = value
    }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    /**
     * An unmanaged instance reads and writes stateDescription directly through these bodies.
     */
    open fun `realmGet$stateDescription`(): String? = stateDescription
    open fun `realmSet$stateDescription`(value: String?) {
        this.stateDescription = value
    }
}
