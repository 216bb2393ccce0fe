/*
 * Works as an error callback, handing each Throwable unchanged to
 * RensaToViewModelImpl.handleError.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl

class AddresseeErrorHandler3(private val viewModel: RensaToViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(T: Throwable) {
        viewModel.handleError(T)
    }
}
