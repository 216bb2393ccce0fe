/*
 * Replaces one attachment's entry in the view model's attachment list with a copy that holds the
 * new download state.
 */
package app.messages.detail

import app.extras.setListItem
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.getIndexOfElementFromList
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl

/**
 * Stores a new download state for an attachment in the view model's attachment list.
 */
internal class AttachmentStateUpdater(private val viewModel: MessageDetailViewModelImpl, private val attachment: EAdminAttachment): (AttachmentDownloadState) -> Unit {
  override fun invoke(received: AttachmentDownloadState) {
      // The index is looked up in the current list, or in an empty list when it has no value, so
      // the position is found at update time.
      viewModel.attachments.setListItem(attachment.copy(attachmentIsDownloaded = received), attachment.getIndexOfElementFromList(viewModel.attachments.value ?: emptyList()))
  }
}
