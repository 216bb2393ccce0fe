/*
 * Logs the catering menu selection, then asks the view model to start the received intent
 * unchanged; the logging call is made before the start.
 */
package app.main.callbacks

import android.content.Intent
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl

class OpenCateringHandler(private val viewModel: MainViewModelImpl) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        viewModel.appStoreServiceContainer.logSelectItem(
            "Main",
            "onMenuItemSelected openCatering",
            "Catering"
        )
        viewModel.startActivityForIntent {
            intent
        }
    }
}
