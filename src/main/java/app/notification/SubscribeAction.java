/*
 * Success action for a profile subscription: records the registered-profile analytics event keyed
 * by the profile id, then logs an info line naming the profile, using only the repository and
 * profile captured at construction.
 */
package app.notification;

import hu.obroria.ellenorzo.data.model.Profile;

import io.reactivex.functions.Action;

public final class SubscribeAction implements Action {
	public final PushNotificationRepository repository;
	public final Profile profile;

	public SubscribeAction(PushNotificationRepository repository, Profile profile) {
		this.repository = repository;
		this.profile = profile;
	}

	@Override
	public final void run() {
		PushNotificationRepository repository = this.repository;
		Profile profile = this.profile;

		repository.getServiceContainer().logEvent("push_appRegisteredProfile", "profile", profile.getId());
		repository.getLogger().info("Successfully subscribed " + profile);
	}
}
