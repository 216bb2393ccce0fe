/*
 * Callback for a chosen Bank that passes only its name on to the profile detail view model's
 * onBankSelected.
 */
package app.profile.detail

import hu.obroria.ellenorzo.data.model.remoteConfig.Bank
import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailViewModelImpl

class ProfileDetailBankLambda(
    val viewModel: ProfileDetailViewModelImpl
) : (Bank) -> Unit {
    override fun invoke(bank: Bank) {
        viewModel.onBankSelected(bank.name)
    }
}
