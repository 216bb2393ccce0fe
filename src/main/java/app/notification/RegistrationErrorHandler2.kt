package app.notification

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import app.api.error.NotificationApiErrorCode
import app.api.error.NotificationApiServerException
import app.api.error.isServerException
import app.api.error.toServerException
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Error handler for a subscription update; the fields give what is needed to register again.
 */
class RegistrationErrorHandler2(
    val repository: PushNotificationRepository,
    val profile: Profile,
    val token: String,
    val notification: SubscriptionForPushNotification,
) : Function<Any?, Any?> {
    override fun apply(o: Any): Any? {
        val error = o as Throwable
        // a registration unknown to the server is registered again
        if (error.isServerException()) {
            val serverException = error.toServerException() as NotificationApiServerException
            if (serverException.errorCode == NotificationApiErrorCode.RegistrationNotExist) {
                return repository.addRegistration(profile, token, notification.notificationMessageType)
            }
        }
        // Any other error is passed on unchanged as a failure.
        return Completable.error(error)
    }
}
