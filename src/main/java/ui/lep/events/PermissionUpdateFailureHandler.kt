/*
 * Handles a failed permission update. For a network error it first re-attaches the view model to
 * its parent handler; in every case it then shows the failure message dialog.
 */
package ui.lep.events

import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl
import hu.obroria.guardian.R
import app.api.error.isNetworkError

internal class PermissionUpdateFailureHandler(private val viewModel: LepEventsViewModelImpl) :
    (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    if (throwable.isNetworkError) {
      viewModel.parentHandler.attachView(viewModel)
    }
    viewModel.showMessageDialog(R.string.LepEvents_PermissionUpdate_Failure)
  }
}
