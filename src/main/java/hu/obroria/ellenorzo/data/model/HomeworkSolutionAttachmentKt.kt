package hu.obroria.ellenorzo.data.model

/**
 * Attempts to get the index of this [HomeworkSolutionAttachment] in [attachments]
 * @return The index of the attachment, -1 if it's not in the list
 */
fun HomeworkSolutionAttachment.indexOfElement(attachments: List<HomeworkSolutionAttachment>): Int {
    // Matches by uid, not by id, and returns the first match or -1.
    attachments.forEachIndexed { index, attachment ->
        if (attachment.uid == this.uid) return index
    }
    return -1
}
