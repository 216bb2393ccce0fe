/*
 * Callback that copies every received solution attachment, marking it DOWNLOADED and deletable
 * only while isSubmissionOpen is true, then replaces the view model's solutionAttachments with the
 * copies.
 */
package app.classwork.detail

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl

internal class SolutionAttachmentsUpdater(
    private val viewModel: ClassworkDetailViewModelImpl
) : (List<ClassworkSolutionAttachment>) -> Unit {

    override fun invoke(attachments: List<ClassworkSolutionAttachment>) {
        // Sized to the input; each item is copied, and the received items themselves are left
        // unchanged.
        val updatedAttachments = ArrayList<ClassworkSolutionAttachment>(attachments.size)
        for (attachment in attachments) {
            updatedAttachments.add(
                attachment.copy(
                    attachmentIsDownloaded = AttachmentDownloadState.DOWNLOADED,
                    deletable = viewModel.isSubmissionOpen
                )
            )
        }
        viewModel.solutionAttachments.setValue(updatedAttachments)
    }
}
