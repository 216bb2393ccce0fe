/*
 * Error consumer for a failed subscription update, bound to one repository and profile.
 */
package app.notification;

import hu.obroria.ellenorzo.data.model.Profile;

import app.api.error.ErrorClassifierKt;

import io.reactivex.functions.Consumer;

public final class UpdateErrorHandler implements Consumer {
	public final PushNotificationRepository repository;
	public final Profile profile;

	public UpdateErrorHandler(PushNotificationRepository repository, Profile profile) {
		this.repository = repository;
		this.profile = profile;
	}

	@Override
	public final void accept(Object obj) {
		PushNotificationRepository repository = this.repository;
		Profile profile = this.profile;
		Throwable error = (Throwable) obj;

		// The analytics event is recorded for every error, but only non-network errors are also
		// written to the error log, so connectivity failures are counted without log entries.
		repository.getServiceContainer().logEvent("push_appFailedToUpdateProfileReg", "profile", profile.getId());
		if (!ErrorClassifierKt.isNetworkError(error)) {
			repository.getLogger().error("Failed to update subscription " + profile, error);
		}
	}
}
