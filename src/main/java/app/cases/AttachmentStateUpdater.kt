/*
 * Callback that records a new download state for one attachment. It puts a copy of the attachment
 * with the new state into the view model's attachments LiveData, at the position where the
 * attachment was found.
 */
package app.cases

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.getIndexOfElementFromList
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl
import app.extras.setListItem

class AttachmentStateUpdater(
    private val viewModel: DecisionDetailViewModelImpl,
    private val attachment: EAdminAttachment
) :
    (AttachmentDownloadState) -> Unit {
    override fun invoke(state: AttachmentDownloadState) {
        // The position is looked up in the current list value, or in an empty list when the
        // LiveData holds null.
        viewModel.attachmentsLiveData.setListItem(
            attachment.copy(attachmentIsDownloaded = state),
            attachment.getIndexOfElementFromList(
                viewModel.attachmentsLiveData.value ?: listOf()
            )
        )
    }
}
