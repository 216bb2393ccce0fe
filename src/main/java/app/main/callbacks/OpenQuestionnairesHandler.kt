/*
 * Logs the questionnaires menu selection, then asks the main view model to start the intent it was
 * given, unchanged.
 */
package app.main.callbacks

import android.content.Intent
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl

class OpenQuestionnairesHandler(private val viewModel: MainViewModelImpl) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        viewModel.appStoreServiceContainer.logSelectItem(
            "Main",
            "onMenuItemSelected openQuestionnaires",
            "Questionnaires"
        )
        viewModel.startActivityForIntent { intent }
    }
}
