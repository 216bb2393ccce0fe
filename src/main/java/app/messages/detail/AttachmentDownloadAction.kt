package app.messages.detail

import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl

/**
 * Deferred start of the action chain for an attachment.
 */
class AttachmentDownloadAction(private val viewModel: MessageDetailViewModelImpl, private val attachment: EAdminAttachment): () -> Any? {
  override fun invoke() =
      viewModel.profileRepository.activeProfile
          .flatMapSingle { viewModel.attachmentRepository.downloadEAdminAttachment(attachment, "dokumentumok/uzenetek").firstOrError() }
}
