/*
 * Handles the approve button of the confirmation dialog. When the event's status matches PENDING
 * or DENIED, it asks the view model to send an approval (true). An event that is already PERMITTED
 * sends nothing.
 */
package ui.lep.events

import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl
import app.extras.containsAny
import com.afollestad.materialdialogs.MaterialDialog
import ui.lep.events.LepEventListItem.PermissionStatus.DENIED
import ui.lep.events.LepEventListItem.PermissionStatus.PENDING

internal class ApprovePermissionAction(
  private val event: LepEventListItem,
  private val viewModel: LepEventsViewModelImpl
) : (MaterialDialog) -> Unit {

  override fun invoke(dialog: MaterialDialog) {
    if (event.permissionStatus.containsAny(PENDING, DENIED)) {
      LepEventsViewModelImpl.sendLepEvent(viewModel, event, true)
    }
  }
}
