/*
 * Success action for removing a profile's subscription: records the unregistered-profile analytics
 * event with the profile id, then logs an info line naming the profile, using only the repository
 * and profile captured at construction.
 */
package app.notification;

import hu.obroria.ellenorzo.data.model.Profile;

import io.reactivex.functions.Action;

public final class UnsubscribeAction implements Action {
	public final PushNotificationRepository repository;
	public final Profile profile;

	public UnsubscribeAction(PushNotificationRepository repository, Profile profile) {
		this.repository = repository;
		this.profile = profile;
	}

	@Override
	public final void run() {
		PushNotificationRepository repository = this.repository;
		Profile profile = this.profile;

		repository.getServiceContainer().logEvent("push_appUnregisteredProfile", "profile", profile.getId());
		repository.getLogger().info("Successfully unsubscribed " + profile);
	}
}
