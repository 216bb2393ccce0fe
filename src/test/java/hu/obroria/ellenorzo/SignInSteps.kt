/*
 * Helpers that drive the app's screens under Robolectric as a user would: going online through
 * shadowed connectivity, picking a school and typing credentials, tapping attachments and
 * answering file pickers. Every step that needs background work to finish goes through waitFor,
 * which runs the main looper between polls. The object keeps the controller of the last sign-in
 * screen in loginScreen. openWithSchool sets it and signedIn pauses and stops it, so signedIn
 * depends on the openWithSchool it calls first.
 */
package hu.obroria.ellenorzo

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.institute.InstituteRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import hu.obroria.ellenorzo.ui.institute.InstitutePickerActivity
import hu.obroria.ellenorzo.ui.login.LoginActivity
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * The steps a user takes to sign in, shared by the tests that start behind the sign-in: the device
 * online, the school picked in the institute picker, user name and password typed in.
 */
object SignInSteps {

    /**
     * A getter, not a stored value: Robolectric creates a new application for each test, and this
     * object lives across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The device is online: its active network reaches the internet. */
    fun goOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        // The capabilities are attached to whichever network is active, so code that asks the
        // active network whether it reaches the internet gets yes.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The texts a view shows, its own or its descendants', in layout order. */
    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The view and all its descendants. */
    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Lets the main looper run while the calls to the stand-in finish on their own threads. */
    fun waitFor(condition: () -> Boolean) {
        // Polls at most 800 times with 25 ms sleeps, about 20 seconds. It returns without failing
        // when the condition never holds, so the caller's next assertion is what reports a
        // timeout.
        repeat(800) {
            // Idles before checking, so results already posted to the main looper are delivered
            // before the condition is read.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /**
     * The sign-in screen (opened by the given intent, if any) with the school picked in the institute
     * picker, whose result reaches it: the seed's first school, or the one at position.
     */
    fun openWithSchool(position: Int = 0, intent: Intent? = null): LoginActivity {
        val pickerScreen = Robolectric.buildActivity(InstitutePickerActivity::class.java).setup()
        val picker = pickerScreen.get()
        val list = picker.binding.recyclerView
        // The list has no view holder at the position until the picker's schools have loaded into
        // its adapter.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Clicking the row picks the school and sets the picker's result. The wait below ends once
        // the picker finishes.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor { picker.isFinishing }

        // Built with the given intent, or with none when it is null. The controller is kept so
        // that signedIn can pause and stop this screen later.
        loginScreen = Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        val activity = loginScreen!!.get()
        val viewModel = activity.viewModel as LoginViewModelImpl
        // The picker stores the school in the background and drops that write when its screen is destroyed;
        // on a device the closed screen goes long after the write, so here it goes once the school is stored.
        val code = listOf("obroria-demo", "masik-iskola")[position]
        waitFor { isStored(viewModel.instituteRepository, code) }
        pickerScreen.pause().stop().destroy()
        // Hands the picker's recorded result code and intent to the view model, as an activity
        // result would.
        viewModel.onInstitutePicked(shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { viewModel.currentInstitute() != null }
        // The view model's current school must be the one at the picked position.
        assertEquals(code, viewModel.currentInstitute()!!.instituteCode)
        return activity
    }

    /** Whether the school of this code is stored on the device. */
    private fun isStored(repository: InstituteRepository, code: String): Boolean {
        // Stays null until the subscription answers, so the wait can tell "no answer yet" apart
        // from a false answer.
        var found: Boolean? = null
        // A found school maps to true; an empty lookup becomes false through toSingle's default.
        repository.getInstitute(code).map { true }.toSingle(false).subscribe { stored -> found = stored }
        waitFor { found != null }
        return found == true
    }

    /**
     * Puts the user name in the second input and the password in the first, then presses submit.
     * Waiting for the outcome is left to the caller.
     */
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
        // The version alert entry comes first in the map, so a value passed under the same key
        // replaces it, because mapOf keeps the last value for a duplicate key.
        FirebaseRemoteConfig.publish(mapOf("versionUpdateAlertAndroid" to """{"latest":"1.0","minimum":"1.0"}""", *values))
        var reloaded = false
        (app as ObroRiaApp).appStoreServiceContainer.reloadRemoteConfig().subscribe { reloaded = true }
        // Returns once the reload reports, so the published values are in place for any screen
        // created after this call.
        waitFor { reloaded }
    }

    /**
     * Taps the attachment that shows this name on the screen; the viewer that opens it must get a content
     * URI that it may read, and the file's type. Gives the text that the viewer reads.
     */
    fun openAttachment(screen: Activity, name: String, type: String): String {
        freshFileProvider()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The attachment's name must be on screen before the view with that text can be found.
        waitFor { name in texts(screen.window.decorView) }
        var row = views(screen.window.decorView).first { it is TextView && it.text.toString() == name }
        // Climbs from the text to the nearest ancestor with a click listener, which is the row
        // that opens the attachment.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        var viewer: Intent? = null
        // The also stores the first start recorded after the tap, while the null check decides
        // whether to keep waiting.
        waitFor { shadowOf(app).nextStartedActivity?.also { viewer = it } != null }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals(ContentResolver.SCHEME_CONTENT, viewer!!.data!!.scheme)
        assertEquals(type, viewer!!.type)
        assertTrue(viewer!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reads the file through the content resolver, so the URI has to resolve through the
        // provider that freshFileProvider registered.
        return app.contentResolver.openInputStream(viewer!!.data!!)!!.use { it.reader().readText() }
    }

    /** Picks a file of this name and text in the file picker that the screen started. */
    fun pickFile(screen: Activity, name: String, text: String) {
        freshFileProvider()
        var picker: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { picker = it } != null }
        // Writes the file under the picked folder in cacheDir, creating the folder first.
        // getUriForFile throws if none of the provider's roots covers that path.
        val file = File(app.cacheDir, "picked/$name").apply { parentFile!!.mkdirs(); writeText(text) }
        val picked = FileProvider.getUriForFile(app, app.packageName + ".provider", file)
        // Delivers the content URI as an OK result for the picker intent, to the screen that
        // started it.
        shadowOf(screen).receiveResult(picker!!, Activity.RESULT_OK, Intent().setData(picked))
    }

    /**
     * FileProvider keeps the roots it read in a static cache, which outlives the data directory of the test
     * that filled it (robolectric/robolectric#8773): this test's provider reads them anew.
     */
    private fun freshFileProvider() {
        // Reflection replaces the private static cache with an empty map, so the next lookup reads
        // the roots again.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        val info = app.packageManager.resolveContentProvider(app.packageName + ".provider", android.content.pm.PackageManager.GET_META_DATA)!!
        // The provider is created from the resolved info, which carries its meta-data, and is
        // registered for this test's content resolver.
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
    }

    /** The sign-in screen last opened. */
    private var loginScreen: ActivityController<LoginActivity>? = null

    /**
     * Signs a seeded account in (the guardian's unless named, or the other school's, from the sign-in
     * screen that intent opens) and gives the intent of the screen the sign-in opens, which covers the sign-in.
     */
    fun signedIn(user: String = "minta.anna", otherSchool: Boolean = false, intent: Intent? = null): Intent {
        // The device is put online before the sign-in request is made.
        goOnline()
        // The other school is position 1, with its own seeded account and password. Otherwise
        // position 0 is used with the given user.
        if (otherSchool) signIn(openWithSchool(1, intent), "pelda.peter", "Jelszo456") else signIn(openWithSchool(), user, "Jelszo123")
        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        // The sign-in screen is paused and stopped, as a screen opened over it would leave it, but
        // not destroyed.
        loginScreen!!.pause().stop()
        // A sign-in after another profile's starts the main screen twice; the test goes on from the first.
        shadowOf(app).clearNextStartedActivities()
        // Non-null here only if the wait found a start; otherwise this throws.
        return next!!
    }

    /** Signs the seeded student in, as signedIn does the guardian. */
    fun signedInAsStudent(): Intent = signedIn("minta.bence")
}
