package hu.obroria.ellenorzo.data.service.notification

import io.reactivex.Completable

/**
 * What the push service does with what the push server sends: a new registration token and the
 * messages.
 */
interface NotificationStrategy {
    /**
     * Moves every stored push registration to the new token.
     */
    fun onNewToken(token: String): Completable

    /**
     * Shows the message as a notification of the profile whose registration it was sent to;
     * tapping it opens the message's screen.
     */
    fun onMessageReceived(data: Map<String, String>): Completable
}
