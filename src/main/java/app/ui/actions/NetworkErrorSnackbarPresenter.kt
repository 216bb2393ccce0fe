package app.ui.actions

import app.network.NetworkMonitor
import app.time.Clock
import app.ui.snackbar.ProviderFactory
import hu.obroria.guardian.R

class NetworkErrorSnackbarPresenter(
    private val networkMonitor: NetworkMonitor,
    private val repository: Clock
) : ViewAttachable {
    /**
     * Time before which a new snackbar is not shown. It starts at nh.c_2.t.
     */
    private var lastShownAt: nh.c_2 = nh.c_2.t
    private val snackbarDuration = nh.b_2.h(3L)
    override fun attachView(screen: ScreenView) {
        screen.runTransaction { currentActivity ->
            if (!networkMonitor.isConnected() && repository.now()
                    .U(lastShownAt)
            ) {
                // Suppresses repeats for 3 units of snackbarDuration from now, so a screen
                // attached again straight away shows no second snackbar.
                lastShownAt = repository.now().e0(snackbarDuration)
                jh.c_2.d("NetworkErrorSnackbarPresenter")
                    .g("showNoNetworkSnackBar(${currentActivity::class.simpleName})")
                ProviderFactory.showSnackbar(
                    currentActivity,
                    R.string.network_error,
                    R.color.snackbarErrorBackgroundColor
                )
            }
        }
    }
}
