/*
 * When invoked with an activity, builds and shows the confirmation dialog for one event. The
 * message names the active profile's student, the event title and its time span. The positive
 * button hands the dialog to ApprovePermissionAction, and the negative button hands it to
 * DenyPermissionAction. The neutral cancel button has no callback.
 */
package ui.lep.events

import androidx.fragment.app.FragmentActivity
import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl
import hu.obroria.guardian.R
import com.afollestad.materialdialogs.MaterialDialog

internal class ConfirmPermissionDialogAction(
  private val viewModel: LepEventsViewModelImpl,
  private val event: LepEventListItem
) : (FragmentActivity) -> Unit {

  override fun invoke(activity: FragmentActivity) {
    MaterialDialog(activity).apply {
      // The string resource takes three arguments in order: student name, event title, and a span
      // assembled as "startDate, startWeekday startTime - endTime".
      message(
          text =
              context.getString(
                  R.string.LepEvents_ConfirmDialog_Text,
                  viewModel.activeProfile.studentName,
                  event.event.eventTitle,
                  "${event.startDate}, ${event.startWeekday} ${event.startTime} - " +
                      event.endTime))
      // Each button builds a fresh action and passes it the dialog. The action checks the status
      // again before sending.
      positiveButton(R.string.LepEvents_ConfirmDialog_Positive_Button) {
        ApprovePermissionAction(
                event = event,
                viewModel = viewModel
            )
            .invoke(this)
      }
      negativeButton(R.string.LepEvents_ConfirmDialog_Negative_Button) {
        DenyPermissionAction(
                event = event,
                viewModel = viewModel
            )
            .invoke(this)
      }
      neutralButton(R.string.cancel)
      show()
    }
  }
}
