/*
 * Feeds messages to EllenorzoFirebaseMessagingService the way delivery does, as a messaging-event
 * intent carrying the message's bundle. It then checks what the shadowed NotificationManager
 * recorded. registration reads the device registration that the sign-in stored on the server,
 * waiting until one exists. Its id addresses a message, and its handle is compared before and
 * after a token change.
 */
package hu.obroria.ellenorzo.data.service.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.extras.startupCommand
import app.main.callbacks.ShowMessages
import app.message.MessagesFragment
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push service as the push server's delivery starts it, for the signed-in guardian whose
 * sign-in registered the device.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * A getter, so each access reads the current test application's notification manager.
     */
    private val notifications get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    private fun registration(): JsonObject {
        // A lambda, re-read on each call, because the list fills in on the server some time after
        // the sign-in returns.
        val registrations = { server.account("minta.anna").list("notification", "registrations") }
        SignInSteps.waitFor { registrations().size() > 0 }
        return registrations()[0].asJsonObject
    }

    private fun deliver(data: Map<String, String>) {
        val message = RemoteMessage.Builder("app").setData(data).build()
        // The action and the message's bundle as extras form the intent that the service's start
        // command turns back into a RemoteMessage.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(message.toBundle())
        // Creating the service and starting it with start id 1 mirrors a start by the system.
        Robolectric.buildService(EllenorzoFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /** A message to another registration shows nothing; one to the guardian's shows a notification whose tap opens the messages screen. */
    @Test
    fun messageShowsANotificationThatOpensItsScreen() {
        SignInSteps.signedIn()
        val data = mapOf("type" to NotificationMessageType.MESSAGE.value.toString(), "title" to "New message", "text" to "Parents' evening")
        // The registration id "0" addresses a registration other than the guardian's.
        deliver(data + ("registrationId" to "0"))
        // A condition that never holds runs the whole wait, about 20 seconds, so a notification
        // from that message would have time to appear before the check.
        SignInSteps.waitFor { false }
        assertTrue(notifications.allNotifications.isEmpty())

        // The same data, now addressed to the id the server stored for the guardian's device.
        deliver(data + ("registrationId" to registration().get("registrationId").asString))
        SignInSteps.waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("New message", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("message", notification.channelId)
        // The saved intent of the content PendingIntent is what tapping the notification would
        // start.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.startupCommand is ShowMessages)
        // Building MainActivity from that intent should switch its container to the messages
        // fragment.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) }
        SignInSteps.waitFor { shown() is MessagesFragment }
        assertTrue(shown() is MessagesFragment)
    }

    /** This host fails the tamper checks, so a new token leaves the registration on its old one. */
    @Test
    fun newTokenIsNotRegisteredWhenTheTamperChecksFail() {
        SignInSteps.signedIn()
        val token = registration().get("handle").asString
        // The service is created without an intent and its token callback is called directly.
        Robolectric.buildService(EllenorzoFirebaseMessagingService::class.java).create().get().onNewToken("new-token")
        // Waits for the handle to change; when it does not, the wait ends on its own limit and the
        // assertion below checks it stayed the same.
        SignInSteps.waitFor { registration().get("handle").asString != token }
        assertEquals(token, registration().get("handle").asString)
    }

    companion object {
        private lateinit var server: SchoolServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SchoolServer().also { it.start() }
        }
    }
}
