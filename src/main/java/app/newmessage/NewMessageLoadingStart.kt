/*
 * Callback that puts the new-message view model into its loading state.
 */
package app.newmessage

import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl

class NewMessageLoadingStart(
  private val viewModel: NewMessageViewModelImpl
) : () -> Unit {
  override fun invoke() { viewModel.showLoading(true) }
}
