/*
 * Declares what an attachment row reads: its uid, file name, download state and whether it may be
 * deleted.
 */
package ui.listeners

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState

/**
 * Read-only view of one attachment row as shown by the attachment list.
 */
interface AttachmentItem {

    val uid: String

    val name: String

    val downloadState: AttachmentDownloadState

    val deletable: Boolean
}
