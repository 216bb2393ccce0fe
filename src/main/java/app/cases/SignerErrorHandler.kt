/*
 * Error callback that logs a failed signer fetch through the view model's logger, using the
 * throwable's localized message.
 */
package app.cases

import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl

class SignerErrorHandler(
    private val viewModel: DecisionDetailViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.logger.error("Error happened during fetching signer ${
        e.localizedMessage}")
    }
}
