/*
 * Signs in, then overwrites the stored token with a copy that expired a second ago, before the
 * main screen is built. The dashboard showing a seeded subject shows that a school call went
 * through. A bearer token that differs from the old one shows that the token was refreshed and
 * cached.
 */
package hu.obroria.ellenorzo.data.remote

import android.content.Intent
import android.view.View
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every school call carries the profile's bearer token; one that has run out is refreshed at the
 * sign-in server before the call goes out, and the new token is stored.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    @Test
    fun expiredTokenIsRefreshedAndTheDashboardStillLoads() {
        SignInSteps.goOnline()
        val login = SignInSteps.openWithSchool()
        SignInSteps.signIn(login, "minta.anna", "Jelszo123")
        var signedIn: Intent? = null
        // The activity start that the sign-in made is captured, so the main screen is built from
        // the same intent.
        SignInSteps.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { signedIn = it } != null }
        val profiles = (login.viewModel as LoginViewModelImpl).profileRepository
        val before = profiles.getCachedAuthToken()!!
        // The stored token has run out when the main screen opens.
        val id = profiles.getActiveProfileIdOrNull().blockingGet()!!
        // Only the expiry changes, on a copy; blockingAwait makes the save finish before
        // MainActivity reads the token.
        profiles.saveAuthToken(id, before.copy(accessTokenExpiresAtMillis = System.currentTimeMillis() - 1000)).blockingAwait()
        val activity = Robolectric.buildActivity(MainActivity::class.java, signedIn).setup().get()
        val dashboard = activity.findViewById<View>(R.id.fragmentContainer)
        // The subject appears only after a school call made with the refreshed token has answered.
        SignInSteps.waitFor { "Matematika" in texts(dashboard) }

        assertTrue(texts(dashboard).contains("Matematika"))
        // The cached token after the load must differ from the one captured before the expiry was
        // changed.
        assertNotEquals(before.bearerToken, profiles.getCachedAuthToken()!!.bearerToken)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server is started for the class and keeps running through its test.
            SchoolServer().start()
        }
    }
}
