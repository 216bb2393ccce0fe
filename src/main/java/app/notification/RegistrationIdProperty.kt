/*
 * Property reference used as a getter for a subscription's registrationId.
 */
package app.notification

import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification

internal val RegistrationIdProperty = SubscriptionForPushNotification::registrationId
