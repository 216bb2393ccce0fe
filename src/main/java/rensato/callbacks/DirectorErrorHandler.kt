/*
 * Error callback that forwards every Throwable it receives unchanged to the view model's
 * handleError.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl

class DirectorErrorHandler(
    private val viewModel: RensaToViewModelImpl,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
