/*
 * Passes each new push token and each received message's data map to the injected
 * NotificationStrategy, then subscribes to the Completable it returns. Success does nothing, and
 * any error is only logged, so a failure never reaches the messaging framework.
 */
package hu.obroria.ellenorzo.data.service.notification

import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The app's push service; its component sets the strategy before the first message.
 */
class EllenorzoFirebaseMessagingService : Hilt_EllenorzoFirebaseMessagingService() {

    @Inject
    lateinit var notificationStrategy: NotificationStrategy

    private val logger by lazy { org.slf4j.LoggerFactory.getLogger("Push") }

    override fun onNewToken(token: String) = run(notificationStrategy.onNewToken(token))

    override fun onMessageReceived(message: RemoteMessage) = run(notificationStrategy.onMessageReceived(message.data))

    /**
     * The Disposable is not kept, so the work runs to its end unless it fails.
     */
    private fun run(work: Completable) {
        work.subscribe({}, { logger.error("Push handling failed", it) })
    }
}
