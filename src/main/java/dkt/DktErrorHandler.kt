/*
 * Error callback that hands every Throwable to the view model's showError.
 */
package dkt

import hu.obroria.ellenorzo.ui.dkt.DktViewModelImpl

class DktErrorHandler(private val viewModel: DktViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.showError(error)
    }
}
