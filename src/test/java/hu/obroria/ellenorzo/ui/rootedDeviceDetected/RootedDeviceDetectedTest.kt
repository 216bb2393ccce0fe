/*
 * Checks the rooted-device warning on its own, building it from the intent that
 * SplashDestination.RootedDeviceDestination creates, with an unset-up splash activity as its
 * context. The test reads the default shared preferences, expects the continue button to be
 * disabled until the check box is ticked, then presses it. It expects the screen to finish, the
 * splash screen to be started again and SKIP_ROOTED_DEVICE_CHECK to be stored as true.
 */
package hu.obroria.ellenorzo.ui.rootedDeviceDetected

import android.content.Context
import android.os.Looper
import app.splash.flow.SplashDestination
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.ui.splash.SplashActivity
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The warning the start flow opens on a rooted device (this host is not rooted, so the screen
 * opens from the destination's intent): going on needs the risk accepted in the check box; then
 * the choice is stored for the splash screen's root check and the start flow runs again.
 */
@RunWith(RobolectricTestRunner::class)
class RootedDeviceDetectedTest {

    @Test
    fun goingOnNeedsTheRiskAcceptedAndRestartsTheStart() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        val intent = SplashDestination.RootedDeviceDestination.createIntent(splash)
        val activity = Robolectric.buildActivity(RootedDeviceDetectedActivity::class.java, intent).setup().get()
        val preferences = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)

        assertFalse(activity.binding.positiveButton.isEnabled)
        activity.binding.checkBox.performClick()
        // Idling the main looper runs the work queued by the click before the button's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.positiveButton.isEnabled)
        activity.binding.positiveButton.performClick()
        SignInSteps.waitFor { activity.isFinishing }

        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The default given is false, so reading true proves the screen wrote the flag.
        assertTrue(preferences.getBoolean(RootedDeviceDetectedViewModelImpl.SKIP_ROOTED_DEVICE_CHECK, false))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
