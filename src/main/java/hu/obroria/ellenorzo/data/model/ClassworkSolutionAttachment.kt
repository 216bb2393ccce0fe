/*
 * Describes an attachment of a submitted solution for one profile, with its download state and a
 * hidden flag. Unlike the classwork attachment it keeps no read state, so the profile copy is its
 * only copy method.
 */
package hu.obroria.ellenorzo.data.model

import ui.listeners.AttachmentItem

data class ClassworkSolutionAttachment(
    override val id: String,
    override val uid: String,
    override val name: String,
    val submittedClassworkId: String,

    val fileName: String,
    val extension: String,
    val attachmentIsDownloaded: AttachmentDownloadState = AttachmentDownloadState.NOT_DOWNLOADED,

    override val profileId: String,
    override val deletable: Boolean = true,
    /** Set on attachments read from the server. */
    val hidden: Boolean = false
) : ProfileSpecificModel<String>, AttachmentItem, KretaAttachment {

    override val downloadState get() = attachmentIsDownloaded

    /**
     * Returns a copy that differs only in profileId.
     */
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        return this.copy(profileId = byId) as TModel
    }
}
