/*
 * Stores one profile's push notification subscription; its id is the profile id, and its
 * message-type integer is turned into a list.
 */
package hu.obroria.ellenorzo.data.model.notification

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel

data class SubscriptionForPushNotification(
    override var profileId: String,
    var notificationRole: NotificationMessageRole,
    var registrationId: String,
    var token: String,
    var notificationMessageType: Int
) : ProfileSpecificModel<String> {
    override val id: String
        get() = profileId

    /**
     * Computed once at construction, so later changes to notificationMessageType do not update
     * this list.
     */
    val enabledMessageTypes: List<NotificationMessageType> =
        notificationMessageType.asMessageTypes

    /**
     * Copies the subscription with only profileId replaced, then casts the result to the caller's
     * type.
     */
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel = copy(profileId = byId) as TModel
}
