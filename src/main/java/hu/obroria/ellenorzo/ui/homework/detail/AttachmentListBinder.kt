/*
 * Binds an attachments page to its row: the page's attachment list goes to the attachment view,
 * and clicks are routed to the activity's view model through AttachmentClickedReference.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import app.binding.AttachmentViewBinding
import homework.detail.HomeworkDetailPage

internal class AttachmentListBinder(private val activity: HomeworkDetailActivity) :
    (AttachmentViewBinding, HomeworkDetailPage.AttachmentsPage) -> Unit {
    override fun invoke(binding: AttachmentViewBinding, page: HomeworkDetailPage.AttachmentsPage) {
        binding.attachmentView.bindAttachments(activity, page.attachments, AttachmentClickedReference(activity.viewModel))
    }
}
