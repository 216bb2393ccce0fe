/*
 * Routes a splash destination to its activity when the feature flag check returns false, clearing
 * rebirthTriggered first; otherwise it shows the unsupported-device exit. The splash activity is
 * finished unless the destination is login.
 */
package app.splash.flow

import android.app.Activity
import hu.obroria.ellenorzo.ui.splash.SplashViewModelImpl

class SplashDestinationHandler(private val viewModel: SplashViewModelImpl) :
    (SplashDestination) -> Unit {
    override fun invoke(destination: SplashDestination) {
        if (!viewModel.featureFlags.isEnabled()) {
            viewModel.rebirthTriggered = false
            viewModel.startActivityForIntent { activity: Activity ->
                if (destination !is SplashDestination.LoginDestination) {
                    activity.finish()
                }
                destination.createIntent(activity)
            }
        } else {
            viewModel.showUnsupportedDeviceAndExit()
        }
    }
}
