/*
 * Error consumer whose kind decides how owner is cast. Kind 0 treats owner as a
 * PushNotificationRepository, records a failed-registration analytics event with the profile id,
 * and logs the error; every other kind passes owner, profile and error to
 * NotificationStrategyImpl.onProfileError.
 */
package app.notification;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.service.notification.NotificationStrategyImpl;

import io.reactivex.functions.Consumer;

public final class RegistrationErrorHandler implements Consumer {
	public final int kind;

	/**
	 * Its type must match kind, or the cast in accept throws.
	 */
	public final Object owner;
	public final Profile profile;

	public RegistrationErrorHandler(Object obj, Profile profile, int i) {
		this.kind = i;
		this.owner = obj;
		this.profile = profile;
	}

	@Override
	public final void accept(Object obj) {
		switch (kind) {
			case 0: {
				PushNotificationRepository repository = (PushNotificationRepository) owner;
				Profile profile = this.profile;
				Throwable error = (Throwable) obj;

				repository.getServiceContainer().logEvent("push_appFailedToRegisterProfile", "profile", profile.getId());
				repository.getLogger().error("Failed to subscribe " + profile, error);
				break;
			}

			default:
				NotificationStrategyImpl.onProfileError((NotificationStrategyImpl) owner, profile, (Throwable) obj);
				break;
		}
	}
}
