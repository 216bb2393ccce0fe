/*
 * Stores push-notification subscriptions in Realm by turning each SubscriptionForPushNotification
 * into a NotificationStateRealm row and back. The inherited Realm.ProfileSpecificDao base supplies
 * the storage operations. This class supplies only the two conversions and the map from model
 * properties to Realm fields.
 */
package hu.obroria.ellenorzo.data.local.notification

import hu.obroria.ellenorzo.data.model.notification.NotificationMessageRole
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1

class NotificationDaoImpl constructor(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, SubscriptionForPushNotification, NotificationStateRealm>(configBuilder),
    NotificationDao {

    /**
     * Only profileId and registrationId are paired here. Role, token and message type have no
     * entry in this map.
     */
    override val fieldMap = hashMapOf<KProperty1<SubscriptionForPushNotification, *>, KProperty1<NotificationStateRealm, *>>(
        SubscriptionForPushNotification::profileId to NotificationStateRealm::profileId,
        SubscriptionForPushNotification::registrationId to NotificationStateRealm::registrationId,
    )

    /**
     * Every column is unwrapped with !!, so a row with any null field throws NullPointerException
     * rather than giving a partial model. The stored role int goes back through
     * NotificationMessageRole.getByValue.
     */
    override fun NotificationStateRealm.toModel(): SubscriptionForPushNotification =
        SubscriptionForPushNotification(
            profileId!!,
            NotificationMessageRole.getByValue(notificationRole!!),
            registrationId!!,
            token!!,
            notificationMessageType!!
        )

    /**
     * Writes the role as its int value, which getByValue in toModel reads back.
     */
    override fun SubscriptionForPushNotification.toRealmModel(): NotificationStateRealm =
        NotificationStateRealm(
            profileId,
            notificationRole.value,
            registrationId,
            token,
            notificationMessageType
        )
}
