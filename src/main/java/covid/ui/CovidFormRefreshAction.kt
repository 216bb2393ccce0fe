/*
 * Refresh callback that ignores the message id and reloads the view model.
 */
package covid.ui

import hu.obroria.ellenorzo.ui.covid.CovidFormViewModelImpl

class CovidFormRefreshAction(private val viewModel: CovidFormViewModelImpl) : (Int) -> Unit {
    override fun invoke(messageId: Int) {
        viewModel.refresh()
    }
}
