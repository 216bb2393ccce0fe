/*
 * Shows how the session watcher reacts when a refreshed token has already expired. The server is
 * seeded so that access tokens last two seconds; the test signs in, makes new tokens expire in the
 * past and waits for the first token to run out. The main screen then shows an error dialog with
 * the clock-out-of-sync message, and its OK button must start sign-in, close the dialog and leave
 * no active profile.
 */
package session

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.ui.login.LoginActivity
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import hu.obroria.server.SeedData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The session watcher acts for the screen that is shown: when the device clock is ahead of a
 * refreshed token (error 21) the screen shows the error, and its OK signs the user out and opens
 * the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class AuthWatcherTest {

    @Test
    fun tokenFromThePastShowsTheErrorThenSignsOut() {
        // The sign-in happens before the lifetime is changed, so the first token still gets the
        // two seconds set in startServer.
        val signedIn = SignInSteps.signedIn()
        // The stored token runs out; the next one the sign-in server hands out ran out ten minutes ago.
        server.idp.addProperty("accessTokenSeconds", -600)
        // Waiting 2.5 seconds outlasts that two-second lifetime, so the stored token has run out
        // before the main screen starts.
        Thread.sleep(2500)
        val main = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup().get()
        SignInSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The message is compared as the app's own string resource, not as fixed text.
        val clockMessage = main.getString(R.string.Client_Time_Is_Out_Of_Sync_Error)
        assertTrue(SignInSteps.texts(dialog.window!!.decorView).contains(clockMessage))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        var next: android.content.Intent? = null
        // nextStartedActivity hands out each intent once, so the condition keeps it in next.
        SignInSteps.waitFor { shadowOf(main).nextStartedActivity?.also { next = it } != null }

        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertTrue(!dialog.isShowing)
        val profiles = main.viewModel.profileRepository
        // blockingGet returning null shows that the sign-out removed the active profile.
        assertEquals(null, profiles.getActiveProfile().blockingGet())
    }

    companion object {
        private lateinit var server: SchoolServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val seed = SeedData.load()
            // The two-second lifetime is set in the seed before the server starts, so the very
            // first sign-in already uses it.
            seed.getAsJsonObject("idp").addProperty("accessTokenSeconds", 2)
            // The server is kept so a test can change its sign-in settings while it runs.
            server = SchoolServer(seed).apply { start() }
        }
    }
}
