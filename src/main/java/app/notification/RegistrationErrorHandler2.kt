package app.notification

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import app.api.error.NotificationApiErrorCode
import app.api.error.NotificationApiServerException
import app.api.error.isServerException
import app.api.error.toServerException

/**
 * Error handler for a subscription update; the fields give what is needed to register again.
 */
class RegistrationErrorHandler2(
    val repository: PushNotificationRepository,
    val profile: Profile,
    val token: String,
    val notification: SubscriptionForPushNotification,
) : ff.g_2<Any?, Any?> {
    override fun d(o: Any?): Any? {
        val error = o as Throwable
        // a registration unknown to the server is registered again
        if (error.isServerException()) {
            val serverException = error.toServerException() as NotificationApiServerException
            if (serverException.errorCode == NotificationApiErrorCode.RegistrationNotExist) {
                return repository.addRegistration(profile, token, notification.notificationMessageType)
            }
        }
        // Any other error is passed on unchanged as a failure.
        return kf.f_2(error)
    }
}
