/*
 * Adapts the view's removeSolutionAttachment into a function value, used by SolutionItemBinder as
 * the remove callback for solution attachments.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import homework.detail.HomeworkDetailView
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment

internal class SolutionAttachmentRemoveReference(private val receiver: HomeworkDetailView) :
    ((HomeworkSolutionAttachment) -> Unit) {
    override fun invoke(attachment: HomeworkSolutionAttachment) {
        receiver.removeSolutionAttachment(attachment)
    }
}
