/*
 * Keeps student-uploaded solution attachments, copies each with isEnabled set from
 * isEditingEnabled, and posts the result to solutionAttachments.
 */
package homework.detail

import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl

class SolutionStudentAttachmentsLoader(private val viewModel: HomeworkDetailViewModelImpl) :
    (List<HomeworkSolutionAttachment>) -> Unit {
    override fun invoke(attachments: List<HomeworkSolutionAttachment>) {
        // Only attachments uploaded by the student are shown on the solution page
        val attachmentList =
            attachments
                .filter { it.uploaderType == HomeworkSolutionAttachment.UploaderType.Student }
                .map { it.copy(isEnabled = viewModel.isEditingEnabled()) }
        // postValue lets this run off the main thread, and observers get the list later on the
        // main thread.
        viewModel.solutionAttachments.postValue(attachmentList)
    }
}
