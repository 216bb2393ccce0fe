/*
 * Callback that forwards any Throwable, unchanged, to the profile detail view model's showError.
 */
package app.profile.detail

import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailViewModelImpl

class ProfileDetailErrorHandler(
    val viewModel: ProfileDetailViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        viewModel.showError(exception)
    }
}
