package hu.obroria.ellenorzo.data.model

import hu.obroria.ellenorzo.data.remote.mobileapi.v3.HomeworkDto

/**
 * Compares this list with [other] for equality, but ignoring the attachment download state field.
 * Use this for when you have two lists which represent the same attachment lists but with different attachment download states
 * @return True or false
 */
fun List<HomeworkAttachment>?.equalsWithoutAttachmentDownloadState(other: List<HomeworkAttachment>?): Boolean {
    // A null on either side yields false, even when both are null; lists of different length are
    // never equal.
    if (this == null || other == null || size != other.size) return false
    // Order matters: element i is compared only with element i, so the same attachments in a
    // different order give false.
    return this.asSequence().mapIndexed { i, a -> a.equalsWithoutAttachmentDownloadState(other[i]) }
        .all { it }
}

/**
 * Attempts to get the index of this [HomeworkAttachment] in [attachments]
 * @return The index of the attachment, -1 if it's not in the list
 */
fun HomeworkAttachment.getIndexOfElementFromList(attachments: List<HomeworkAttachment>): Int {
    // Matches on uid alone and returns the first hit, so name, profile and state differences are
    // ignored.
    attachments.forEachIndexed { index, attachment ->
        if (attachment.uid == this.uid) return index
    }
    return -1
}

/**
 * Converts [HomeworkDto.Attachment] to [HomeworkAttachment]
 * @see HomeworkDto.Attachment
 * @see HomeworkAttachment
 * @return [HomeworkAttachment]
 */
fun HomeworkDto.Attachment.toHomeworkAttachment(profileId: String) = HomeworkAttachment(
    uid = uid,
    name = name,
    type = type,
    profileId = profileId
)
