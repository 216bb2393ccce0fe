/*
 * Handles splash errors with one restart attempt before giving up, or shows the unsupported-device
 * exit when the feature flag check is on.
 */
package app.splash.flow

import app.ui.actions.RestartAppAction
import hu.obroria.ellenorzo.ui.splash.SplashViewModelImpl
import hu.obroria.guardian.R

class SplashErrorHandler(private val viewModel: SplashViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (!viewModel.featureFlags.isEnabled()) {
            // On the first error, the network monitor is reset, and the error callback sets
            // rebirthTriggered and queues RestartAppAction. Until SplashDestinationHandler clears
            // the flag, later errors show the fatal-error dialog, which finishes the activity.
            if (!viewModel.rebirthTriggered) {
                viewModel.networkMonitor.reset()
                viewModel.showError(
                    e
                ) {
                    viewModel.rebirthTriggered = true
                    viewModel.dialogQueue.runTransaction(RestartAppAction(viewModel))
                }
            } else {
                viewModel.showMessageDialog(
                    message = R.string.fatal_error,
                    onPositive = {
                        viewModel.finishActivity()
                    },
                )
            }
        } else {
            viewModel.showUnsupportedDeviceAndExit()
        }
    }
}
