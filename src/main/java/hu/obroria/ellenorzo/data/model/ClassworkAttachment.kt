/*
 * Holds one classwork attachment for a profile, with its download state and whether the user has
 * read it. Changes go through copy-based methods that return new instances instead of altering
 * this one.
 */
package hu.obroria.ellenorzo.data.model

import ui.listeners.AttachmentItem

data class ClassworkAttachment(
    override val id: String,
    override val uid: String,
    override val name: String,
    val classworkId: String,

    val fileName: String,
    val extension: String,
    val attachmentIsDownloaded: AttachmentDownloadState = AttachmentDownloadState.NOT_DOWNLOADED,

    override val profileId: String,
    override val deletable: Boolean = true,
    override val readByUser: Boolean? = null
) : ProfileSpecificModel<String>, AttachmentItem, KretaAttachment, ReadableByUserModel<String> {

    /**
     * Exposes the stored download state under the interface property.
     */
    override val downloadState get() = attachmentIsDownloaded

    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        return this.copy(profileId = byId) as TModel
    }

    /**
     * Returns a copy that differs only in readByUser, cast to the type the caller asks for.
     */
    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel {
        return this.copy(readByUser = readState) as TModel
    }
}
