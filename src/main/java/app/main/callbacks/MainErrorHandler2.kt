/*
 * Passes each received throwable straight to the main view model's showError.
 */
package app.main.callbacks

import hu.obroria.ellenorzo.ui.main.MainViewModelImpl

class MainErrorHandler2(private val viewModel: MainViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.showError(e)
    }
}
