/*
 * Finds this solution attachment in a list by uid and returns the first matching index, or -1 if
 * none matches.
 */
@file:JvmName("ClassworkSolutionAttachmentKt")

package hu.obroria.ellenorzo.data.model

fun ClassworkSolutionAttachment.getIndexOfElementFromList(attachments: List<ClassworkSolutionAttachment>): Int {
    attachments.forEachIndexed { index, attachment ->
        if (attachment.uid == this.uid) {
            return index
        }
    }
    return -1
}
