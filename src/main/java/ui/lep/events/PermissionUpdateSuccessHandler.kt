/*
 * After a successful permission update, reloads the data through refresh and then shows the
 * success message dialog.
 */
package ui.lep.events

import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl
import hu.obroria.guardian.R

internal class PermissionUpdateSuccessHandler(private val viewModel: LepEventsViewModelImpl) :
    () -> Unit {

  override fun invoke() {
    viewModel.refresh()
    viewModel.showMessageDialog(R.string.LepEvents_PermissionUpdate_Success)
  }
}
