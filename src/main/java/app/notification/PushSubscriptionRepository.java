package app.notification;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType;
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification;

import java.util.List;

/**
 * Manages push subscriptions per profile; the Completable methods report failure as an error, not
 * a value.
 */
public interface PushSubscriptionRepository {

	/**
	 * @return Completable that completes on success or errors on failure.
	 */
	Completable subscribe(Profile profile);

	/**
	 * Deletes the profile's registrations on the server and on the device.
	 *
	 * @return Completable that completes on success or errors on failure.
	 */
	Completable unsubscribe(Profile profile);

	/**
	 * @return Completable that completes on success or errors on failure.
	 */
	Completable updateSubscription(Profile profile, SubscriptionForPushNotification subscription, String deviceName);

	/**
	 * selectedMessages is the set of message types the profile should receive.
	 */
	Completable updateNotificationTypes(Profile profile, List<? extends NotificationMessageType> selectedMessages);

	Single<List<SubscriptionForPushNotification>> getSubscriptions();

	/**
	 * Maybe may complete without a value when the profile has no subscription.
	 */
	Maybe<SubscriptionForPushNotification> fetchSubscription(Profile profile);
}
