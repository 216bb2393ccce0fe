/*
 * Declares the String-keyed, profile-specific store for push-notification subscriptions.
 */
package hu.obroria.ellenorzo.data.local.notification

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification

interface NotificationDao : ProfileSpecificDao<String, SubscriptionForPushNotification>
