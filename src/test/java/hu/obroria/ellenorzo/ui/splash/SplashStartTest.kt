/*
 * Starts the app the way the launcher does and checks where the start flow ends. The launch intent
 * resolved for the package must name SplashActivity, and after five seconds of main looper time
 * the latest toast must be the not-supported message, the splash must be finishing and no next
 * activity must have been started. A second test runs StartApp and reads the message it wrote into
 * target/screen.txt.
 */
package hu.obroria.ellenorzo.ui.splash

import android.os.Looper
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The launcher as Android starts it, against the servers' stand-in. The tamper checks stay in
 * force: a build not signed with the app's certificates (as every build on this host is) gets the
 * not-supported message and the app closes instead of moving on to sign-in or the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    @Test
    fun launcherRunsTheStartFlowBehindTheChecks() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // idleFor moves the main looper's clock five seconds ahead, running any delayed work the
        // start flow has queued in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(app.getString(R.string.not_supported_device), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // A null next intent means that neither sign-in nor the main screen was started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /** The README's start command writes the message the splash ended on into target/screen.txt. */
    @Test
    fun startOutputNamesTheLastMessage() {
        hu.obroria.ellenorzo.StartApp().start()
        // The path is relative to the working directory the tests run in.
        val screen = java.io.File("target/screen.txt").readText()
        // The file's text is the failure message, so a failed run shows what was written.
        assertTrue(screen, screen.contains("message: " + RuntimeEnvironment.getApplication().getString(R.string.not_supported_device)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
