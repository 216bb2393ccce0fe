/*
 * Error callback for the new-message screen: a network error first reattaches the view model to
 * its parent handler. A parsable API error is then shown with its message, and any other error
 * only hides loading.
 */
package app.newmessage

import app.api.error.isNetworkError
import app.api.error.parseApiException
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl

class NewMessageErrorHandler(private val viewModel: NewMessageViewModelImpl) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    if (throwable.isNetworkError()) { viewModel.parentHandler.attachView(viewModel) }
    throwable.parseApiException()?.also { viewModel.showIssueWithMessage(throwable, message = it.message) }
    ?: viewModel.showLoading(false)
  }
}
