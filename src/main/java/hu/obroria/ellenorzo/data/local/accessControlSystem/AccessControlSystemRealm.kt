/*
 * Defines the Realm row for access-control entries. realmUid is the primary key, kept separate
 * from the entry's own id. profileId implements RealmModel.ProfileSpecific. Each stored field also
 * has a realmGet and realmSet pair that reads or writes the same backing property.
 */
package hu.obroria.ellenorzo.data.local.accessControlSystem

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every constructor parameter has a default, which gives Realm the
 * subclassable class and no-argument constructor it needs to build instances itself.
 */
open class AccessControlSystemRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: Long? = null,
    var messageId: Long? = null,
    var recordDateLong: Long? = null,
    var direction: String? = null,
    var comment: String? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$id`(): Long? = id
    open fun `realmSet$id`(value: Long?) {
        this.id = value
    }
    /**
     * Nothing in AccessControlSystemDaoImpl reads or writes messageId, so rows saved through it
     * keep this field null.
     */
    open fun `realmGet$messageId`(): Long? = messageId
    open fun `realmSet$messageId`(value: Long?) {
        this.messageId = value
    }
    open fun `realmGet$recordDateLong`(): Long? = recordDateLong
    open fun `realmSet$recordDateLong`(value: Long?) {
        this.recordDateLong = value
    }
    open fun `realmGet$direction`(): String? = direction
    open fun `realmSet$direction`(value: String?) {
        this.direction = value
    }
    open fun `realmGet$comment`(): String? = comment
    open fun `realmSet$comment`(value: String?) {
        this.comment = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
}
