/*
 * Handles the deny button of the confirmation dialog. When the event's status matches PENDING or
 * PERMITTED, it asks the view model to send a denial (false). An event that is already DENIED
 * sends nothing.
 */
package ui.lep.events

import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl
import app.extras.containsAny
import com.afollestad.materialdialogs.MaterialDialog
import ui.lep.events.LepEventListItem.PermissionStatus.PENDING
import ui.lep.events.LepEventListItem.PermissionStatus.PERMITTED

internal class DenyPermissionAction(
  private val event: LepEventListItem,
  private val viewModel: LepEventsViewModelImpl
) : (MaterialDialog) -> Unit {

  override fun invoke(dialog: MaterialDialog) {
    if (event.permissionStatus.containsAny(PENDING, PERMITTED)) {
      LepEventsViewModelImpl.sendLepEvent(viewModel, event, false)
    }
  }
}
