package app.messages.detail

import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl

/**
 * Hands a failure to the view model's error handling.
 */
class MessageErrorHandler(private val viewModel: MessageDetailViewModelImpl): (Throwable) -> Unit {
  override fun invoke(received: Throwable) {
      viewModel.handleError(received)
  }

}
