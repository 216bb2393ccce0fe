/*
 * Checks the not-supported screen on its own by building it from the intent that
 * SplashDestination.NotSupportedAppDestination creates. The splash activity is only created, never
 * set up, and serves just as the context for that intent. After the button is clicked, the test
 * expects the screen to be finishing and the next started intent to view the market details URI of
 * the app's own package. The server is started once, before any test in the class runs.
 */
package hu.obroria.ellenorzo.ui.notSupportedApp

import android.content.Intent
import app.splash.flow.SplashDestination
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.ui.splash.SplashActivity
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The screen the start flow opens for a version that is no longer supported (the launcher's tamper
 * check ends every start on this host before it, so the screen opens from the destination's
 * intent): its only button closes it and opens the app's store page.
 */
@RunWith(RobolectricTestRunner::class)
class NotSupportedAppTest {

    @Test
    fun updateButtonClosesTheScreenAndOpensTheStore() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        val intent = SplashDestination.NotSupportedAppDestination.createIntent(splash)
        val activity = Robolectric.buildActivity(NotSupportedAppActivity::class.java, intent).setup().get()

        activity.binding.button.performClick()
        var store: Intent? = null
        // nextStartedActivity hands out each recorded intent only once, so the condition keeps the
        // intent in store for the asserts below.
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { store = it } != null }

        assertTrue(activity.isFinishing)
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        assertEquals("market://details?id=${activity.packageName}", store!!.data.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
