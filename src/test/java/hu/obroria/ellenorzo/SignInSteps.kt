package hu.obroria.ellenorzo

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import hu.obroria.ellenorzo.ui.institute.InstitutePickerActivity
import hu.obroria.ellenorzo.ui.login.LoginActivity
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The steps a user takes to sign in, shared by the tests that start behind the sign-in: the device
 * online, the school picked in the institute picker, user name and password typed in.
 */
object SignInSteps {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The device is online: its active network reaches the internet. */
    fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The texts a view shows, its own or its descendants', in layout order. */
    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The view and all its descendants. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Lets the main looper run while the calls to the stand-in finish on their own threads. */
    fun waitFor(condition: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /** The sign-in screen with the school picked in the institute picker, whose result reaches it. */
    fun openWithSchool(): LoginActivity {
        val pickerScreen = Robolectric.buildActivity(InstitutePickerActivity::class.java).setup()
        val picker = pickerScreen.get()
        val list = picker.binding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { picker.isFinishing }
        pickerScreen.pause().stop().destroy()

        loginScreen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = loginScreen!!.get()
        val viewModel = activity.viewModel as LoginViewModelImpl
        viewModel.onInstitutePicked(shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { viewModel.currentInstitute() != null }
        assertEquals("obroria-demo", viewModel.currentInstitute()!!.instituteCode)
        return activity
    }

    fun signIn(activity: LoginActivity, user: String, password: String) {
        activity.binding.secondInputEditText.setText(user)
        activity.binding.inputEditText.setText(password)
        activity.binding.submitButton.performClick()
    }

    /**
     * The config server hands out these values (and the installed version as the latest), fetched
     * as the splash does before sign-in; this host's tamper check stops the splash before that.
     */
    fun remoteConfig(vararg values: Pair<String, String>) {
        FirebaseRemoteConfig.publish(mapOf("versionUpdateAlertAndroid" to """{"latest":"1.0","minimum":"1.0"}""", *values))
        var reloaded = false
        (app as ObroRiaApp).appStoreServiceContainer.reloadRemoteConfig().subscribe { reloaded = true }
        waitFor { reloaded }
    }

    /** The sign-in screen last opened. */
    private var loginScreen: ActivityController<LoginActivity>? = null

    /**
     * Signs a seeded account in (the guardian's unless named) and gives the intent of the screen
     * the sign-in opens, which covers the sign-in.
     */
    fun signedIn(user: String = "minta.anna"): Intent {
        goOnline()
        signIn(openWithSchool(), user, "Jelszo123")
        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        loginScreen!!.pause().stop()
        // A sign-in after another profile's starts the main screen twice; the test goes on from the first.
        shadowOf(app).clearNextStartedActivities()
        return next!!
    }

    /** Signs the seeded student in, as signedIn does the guardian. */
    fun signedInAsStudent(): Intent = signedIn("minta.bence")
}
