package hu.obroria.ellenorzo.ui.login

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.institute.InstitutePickerActivity
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Sign-in as the user does it, against the servers' stand-in: the school picked in the institute
 * picker, user name and password typed in, the login button pressed.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The device is online: its active network reaches the internet. */
    @Before
    fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The school is picked in the institute picker, whose result reaches the sign-in screen. */
    private fun openWithSchool(): LoginActivity {
        val picker = Robolectric.buildActivity(InstitutePickerActivity::class.java).setup().get()
        val list = picker.binding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { picker.isFinishing }

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val viewModel = activity.viewModel as LoginViewModelImpl
        viewModel.onInstitutePicked(shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { viewModel.currentInstitute() != null }
        assertEquals("obroria-demo", viewModel.currentInstitute()!!.instituteCode)
        return activity
    }

    private fun storedProfiles(activity: LoginActivity): List<Profile> {
        var profiles: List<Profile>? = null
        (activity.viewModel as LoginViewModelImpl).profileRepository.getAll().subscribe { it -> profiles = it }
        waitFor { profiles != null }
        return profiles!!
    }

    private fun signIn(activity: LoginActivity, user: String, password: String) {
        activity.binding.secondInputEditText.setText(user)
        activity.binding.inputEditText.setText(password)
        activity.binding.submitButton.performClick()
    }

    /** Lets the main looper run while the calls to the stand-in finish on their own threads. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun shownMessage(): String? {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        return dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)?.text?.toString()
    }

    @Test
    fun knownAccountLandsOnTheMainScreenWithItsProfileStored() {
        val activity = openWithSchool()
        signIn(activity, "minta.anna", "Jelszo123")

        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val profiles = storedProfiles(activity)
        assertEquals(1, profiles.size)
        assertEquals("obroria-demo", profiles[0].instituteCode)
    }

    @Test
    fun wrongPasswordAndEmptyFieldShowTheAppsMessages() {
        val activity = openWithSchool()
        val storedBefore = storedProfiles(activity).size
        signIn(activity, "minta.anna", "")
        waitFor { shownMessage() != null }
        assertEquals(app.getString(R.string.bad_credentials), shownMessage())

        ShadowDialog.reset()
        signIn(activity, "minta.anna", "rossz-jelszo")
        waitFor { shownMessage() != null }
        assertEquals(app.getString(R.string.bad_credentials), shownMessage())
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(storedBefore, storedProfiles(activity).size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
