package ui.teszek

import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl

class TeszekFormRefreshHandler(private val viewModel: TeszekFormViewModelImpl) : (w1.e) -> Unit {
    /**
     * The dialog argument is ignored; every call resubmits the registration.
     */
    override fun invoke(dialog: w1.e) {
        viewModel.submitRegistration()
    }
}
