/*
 * Realm row for one profile's push-notification subscription. It keeps the role and message type
 * as ints and the registration id and token as strings. Since profileId is the primary key, each
 * profile can have at most one such row.
 */
package hu.obroria.ellenorzo.data.local.notification

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, so Realm can subclass it and build it with
 * no arguments.
 */
open class NotificationStateRealm(
    @PrimaryKey open override var profileId: String? = null,
    var notificationRole: Int? = null,
    var registrationId: String? = null,
    var token: String? = null,
    var notificationMessageType: Int? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$profileId`(): String? = profileId
    /**
     * Each accessor pair only reads or writes the matching property and adds no logic of its own.
     */
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    open fun `realmGet$notificationRole`(): Int? = notificationRole
    open fun `realmSet$notificationRole`(value: Int?) {
        this.notificationRole = value
    }
    open fun `realmGet$registrationId`(): String? = registrationId
    open fun `realmSet$registrationId`(value: String?) {
        this.registrationId = value
    }
    open fun `realmGet$token`(): String? = token
    open fun `realmSet$token`(value: String?) {
        this.token = value
    }
    open fun `realmGet$notificationMessageType`(): Int? = notificationMessageType
    open fun `realmSet$notificationMessageType`(value: Int?) {
        this.notificationMessageType = value
    }
}
