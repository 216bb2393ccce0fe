/*
 * Callback that resets the profile detail view model's errorMessage when invoked.
 */
package app.profile.detail

import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailViewModelImpl

class ProfileDetailClearLambda(
    val viewModel: ProfileDetailViewModelImpl
) : () -> Unit {
    override fun invoke() {
        viewModel.errorMessage = ""
    }
}
