/*
 * Runs the sign-in screen against a SchoolServer started once for the class. Each test first goes
 * online and opens the screen with a school picked. Results are read where the app leaves them:
 * the next started activity, the profiles in the view model's repository, and the message of the
 * latest material dialog. The server is kept in the companion so a test can build expected URLs
 * from its address.
 */
package hu.obroria.ellenorzo.ui.login

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Sign-in as the user does it, against the servers' stand-in: the school picked in the institute
 * picker, user name and password typed in, the login button pressed.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun goOnline() = SignInSteps.goOnline()

    /**
     * Subscribes to every stored profile and waits on the looper until the list arrives.
     */
    private fun storedProfiles(activity: LoginActivity): List<Profile> {
        var profiles: List<Profile>? = null
        (activity.viewModel as LoginViewModelImpl).profileRepository.getAll().subscribe { it -> profiles = it }
        SignInSteps.waitFor { profiles != null }
        return profiles!!
    }

    private fun shownMessage(): String? {
        // Null when no dialog has been recorded since the last reset, or when the latest one has
        // no message view.
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        return dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)?.text?.toString()
    }

    @Test
    fun knownAccountLandsOnTheMainScreenWithItsProfileStored() {
        val activity = SignInSteps.openWithSchool()
        SignInSteps.signIn(activity, "minta.anna", "Jelszo123")

        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val profiles = storedProfiles(activity)
        assertEquals(1, profiles.size)
        assertEquals("obroria-demo", profiles[0].instituteCode)
    }

    @Test
    fun wrongPasswordAndEmptyFieldShowTheAppsMessages() {
        val activity = SignInSteps.openWithSchool()
        // Counted before the failed attempts, so the test can show afterwards that they stored no
        // profile.
        val storedBefore = storedProfiles(activity).size
        // An empty password gets the same bad-credentials message as a wrong one.
        SignInSteps.signIn(activity, "minta.anna", "")
        SignInSteps.waitFor { shownMessage() != null }
        assertEquals(app.getString(R.string.bad_credentials), shownMessage())

        // Clears the recorded dialogs, so the next wait sees the second attempt's message and not
        // the first one again.
        ShadowDialog.reset()
        SignInSteps.signIn(activity, "minta.anna", "rossz-jelszo")
        SignInSteps.waitFor { shownMessage() != null }
        assertEquals(app.getString(R.string.bad_credentials), shownMessage())
        // Null means neither attempt started another screen.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(storedBefore, storedProfiles(activity).size)
    }

    /** The form names its fields, its switch and its button. */
    @Test
    fun formNamesItsControls() {
        val binding = SignInSteps.openWithSchool().binding
        // The hints are read in view-tree order, which here is password, user name, then school.
        val hints = SignInSteps.views(binding.root).filterIsInstance<TextInputLayout>().map { it.hint.toString() }
        assertEquals(listOf(R.string.login_password, R.string.login_userName, R.string.login_institute).map(app::getString), hints)
        assertEquals(app.getString(R.string.login_rememberMe), binding.toggleSwitch.text.toString())
        assertEquals(app.getString(R.string.submit), binding.submitButton.text.toString())
    }

    /** The form's first link opens the picked school's forgotten-password page in the browser. */
    @Test
    fun forgottenPasswordLinkOpensTheSchoolsPage() {
        val activity = SignInSteps.openWithSchool()
        // The subtitle view holds the forgotten-password link.
        activity.binding.subtitleTextView.performClick()

        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        // The expected link is the server's base URL with the page's path appended, so it follows
        // whatever address the server was given.
        assertEquals("${server.url}/forgotten-password", next!!.dataString)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SchoolServer().also { it.start() }
        }

        lateinit var server: SchoolServer
    }
}
