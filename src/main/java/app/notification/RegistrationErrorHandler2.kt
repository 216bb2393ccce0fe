/*
 * Serves as the error handler for a failed registration update. Only an HTTP error whose parsed
 * body reports RegistrationNotExist is answered by registering the profile again, with the given
 * token and the stored message type. Every other error is re-emitted unchanged, including a
 * non-HTTP error and one that parses to a different exception type.
 */
package app.notification

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import app.api.error.ApiErrorType
import app.api.error.NotificationApiServerException
import retrofit2.HttpException
import app.api.error.parseApiException
import io.reactivex.Completable
import io.reactivex.functions.Function

class RegistrationErrorHandler2(
    val repository: PushNotificationRepository,
    val profile: Profile,
    val token: String,
    val notification: SubscriptionForPushNotification,
) : Function<Any?, Any?> {
    override fun apply(o: Any): Any? {
        val error = o as Throwable
        // a registration unknown to the server is registered again
        if (error is HttpException) {
            val serverException = error.parseApiException() as? NotificationApiServerException
            if (serverException?.type == ApiErrorType.RegistrationNotExist) {
                return repository.addRegistration(profile, token, notification.notificationMessageType)
            }
        }
        return Completable.error(error)
    }
}
