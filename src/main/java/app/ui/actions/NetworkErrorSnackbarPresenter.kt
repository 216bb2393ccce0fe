/*
 * Shows a no-network snackbar when a view attaches while offline, at most once per three-second
 * window. The check runs inside the screen's transaction, so it uses the activity current at that
 * moment, and lastShownAt carries over between attachments.
 */
package app.ui.actions

import app.network.NetworkMonitor
import time.Clock
import app.ui.snackbar.ProviderFactory
import hu.obroria.guardian.R
import org.threeten.bp.Instant
import org.threeten.bp.Duration

class NetworkErrorSnackbarPresenter(
    private val networkMonitor: NetworkMonitor,
    private val repository: Clock
) : ViewAttachable {
    /**
     * EPOCH lets the first offline attach pass the time check.
     */
    private var lastShownAt: Instant = Instant.EPOCH
    private val snackbarDuration = Duration.ofSeconds(3L)
    override fun attachView(screen: ScreenView) {
        screen.runTransaction { currentActivity ->
            if (!networkMonitor.isConnected() && repository.now()
                    .isAfter(lastShownAt)
            ) {
                // Stores the end of the window, not the time shown: a snackbar shown at t=100 s
                // sets 103 s, so attaches up to 103 s are skipped.
                lastShownAt = repository.now().plus(snackbarDuration)
                org.slf4j.LoggerFactory.getLogger("NetworkErrorSnackbarPresenter")
                    .info("showNoNetworkSnackBar(${currentActivity::class.simpleName})")
                ProviderFactory.showSnackbar(
                    currentActivity,
                    R.string.network_error,
                    R.color.snackbarErrorBackgroundColor
                )
            }
        }
    }
}
