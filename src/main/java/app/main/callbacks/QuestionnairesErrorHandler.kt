/*
 * Hands every throwable it receives directly to the main view model's showError call.
 */
package app.main.callbacks

import hu.obroria.ellenorzo.ui.main.MainViewModelImpl

class QuestionnairesErrorHandler(private val viewModel: MainViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showError(e)
    }
}
