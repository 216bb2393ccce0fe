/*
 * Models where the splash screen can lead, with each case building the Intent to start from the
 * given activity. Four of the six cases target a fixed activity class. IntentDestination returns
 * the intent it was built with, and RestoreProfile builds the same intent as LoginDestination.
 * SplashDestinationHandler calls createIntent inside startActivityForIntent and finishes the
 * splash activity for every case except LoginDestination.
 */
package app.splash.flow

import android.app.Activity
import android.content.Intent
import hu.obroria.ellenorzo.ui.login.LoginActivity
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.ellenorzo.ui.notSupportedApp.NotSupportedAppActivity
import hu.obroria.ellenorzo.ui.rootedDeviceDetected.RootedDeviceDetectedActivity

sealed class SplashDestination {
    abstract fun createIntent(activity: Activity): Intent

    object RootedDeviceDestination : SplashDestination() {
        override fun createIntent(activity: Activity): Intent {
            return Intent(activity, RootedDeviceDetectedActivity::class.java)
        }
    }

    /**
     * Returns the stored instance itself, so the activity argument is unused and repeated calls
     * give the same Intent object.
     */
    class IntentDestination(val intent: Intent) : SplashDestination() {
        override fun createIntent(activity: Activity): Intent {
            return intent
        }
    }

    object MainDestination : SplashDestination() {
        override fun createIntent(activity: Activity): Intent {
            return Intent(activity, MainActivity::class.java)
        }
    }

    object NotSupportedAppDestination : SplashDestination() {
        override fun createIntent(activity: Activity): Intent {
            return Intent(activity, NotSupportedAppActivity::class.java)
        }
    }

    /**
     * Restores the stored profile; the splash view model resolves it to MainDestination when a
     * profile is signed in and to LoginDestination otherwise. Unresolved, it leads to sign-in.
     */
    object RestoreProfile : SplashDestination() {
        override fun createIntent(activity: Activity): Intent {
            return LoginDestination.createIntent(activity)
        }
    }

    object LoginDestination : SplashDestination() {
        override fun createIntent(activity: Activity): Intent {
            return Intent(activity, LoginActivity::class.java)
        }
    }
}
