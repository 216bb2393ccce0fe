/*
 * Adapts the view's showAttachment into a function value, so attachment clicks can be passed as a
 * callback.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import homework.detail.HomeworkDetailView
import hu.obroria.ellenorzo.data.model.HomeworkAttachment

internal class AttachmentClickedReference(private val receiver: HomeworkDetailView) :
    (HomeworkAttachment) -> Unit {
    override fun invoke(attachment: HomeworkAttachment) {
        receiver.showAttachment(attachment)
    }
}
