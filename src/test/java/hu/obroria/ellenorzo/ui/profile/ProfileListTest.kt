package hu.obroria.ellenorzo.ui.profile

import android.content.Intent
import android.view.View
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.ui.main.MainActivity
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
 * The main screen's toolbar icon opens the signed-in profiles, headed by the active one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileListTest {

    @Test
    fun toolbarIconOpensTheSignedInProfiles() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        main.binding.navigationIcon.performClick()
        val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProfileListActivity::class.java.name, next.component!!.className)

        val profiles = Robolectric.buildActivity(ProfileListActivity::class.java, next).setup().get()
        SignInSteps.waitFor { "Minta Bence" in texts(profiles.binding.root) }
        // The active profile heads the list: the student, the role and the school.
        assertTrue(texts(profiles.binding.root).containsAll(listOf("Minta Bence", "Guardian", "Obroria Demo Általános Iskola")))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
