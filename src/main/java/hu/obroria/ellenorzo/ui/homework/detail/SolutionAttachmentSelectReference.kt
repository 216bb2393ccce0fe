/*
 * Adapts the view's showSolutionAttachment into a function value, used by SolutionItemBinder as
 * the select callback for solution attachments.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import homework.detail.HomeworkDetailView
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment

internal class SolutionAttachmentSelectReference(private val receiver: HomeworkDetailView) :
    ((HomeworkSolutionAttachment) -> Unit) {
    override fun invoke(attachment: HomeworkSolutionAttachment) {
        receiver.showSolutionAttachment(attachment)
    }
}
