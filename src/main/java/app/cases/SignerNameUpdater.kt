/*
 * Callback that stores a received signer's name on the view model, using an empty string when the
 * name is null.
 */
package app.cases

import hu.obroria.ellenorzo.data.model.cases.Signer
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl

class SignerNameUpdater(private val viewModel: DecisionDetailViewModelImpl) :
    (Signer) -> Unit {
    override fun invoke(signer: Signer) {
        viewModel.signerName = signer.name.orEmpty()
    }
}
