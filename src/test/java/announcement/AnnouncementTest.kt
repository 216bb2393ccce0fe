/*
 * Sets an announcement through the remote configuration, opens the main screen signed in, answers
 * the dialog, then opens the main screen again to check the dialog stays away.
 */
package announcement

import com.afollestad.materialdialogs.MaterialDialog
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * A public-service announcement in the remote configuration shows on the main screen while it is
 * valid; with "do not show again" ticked, OK closes it for good.
 */
@RunWith(RobolectricTestRunner::class)
class AnnouncementTest {

    @Test
    fun validAnnouncementShowsUntilTheUserOptsOut() {
        // A window from a day before to a day after now keeps the announcement valid whenever the
        // test runs.
        val from = Instant.now().minus(Duration.ofDays(1))
        val until = Instant.now().plus(Duration.ofDays(1))
        SignInSteps.remoteConfig("publicServiceAnnouncement" to """{"title":"Szünet","body":"Az iskola pénteken zárva.","validFrom":"$from","validUntil":"$until"}""")
        val signedIn = SignInSteps.signedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup()
        // The dialog may appear after setup returns, so the test waits for it.
        SignInSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("Szünet", "Az iskola pénteken zárva.")))

        dialog.findViewById<android.widget.CheckBox>(R.id.cbDoNotShowAgain).isChecked = true
        dialog.findViewById<android.view.View>(R.id.btnOk).performClick()
        assertFalse(dialog.isShowing)
        main.pause().stop().destroy()
        // The same signed-in intent opens the second main screen for the same account.
        val again = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup().get()
        // Waiting for the signed-in student's name in the toolbar gives the new screen time to
        // load and show any announcement.
        SignInSteps.waitFor { "Minta Bence" in texts(again.binding.toolbar) }
        // The latest dialog still being the closed one shows that the second screen opened no new
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == dialog)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the whole class.
            SchoolServer().start()
        }
    }
}
