/*
 * Enumerates the three download states an attachment's file can be in.
 */
package hu.obroria.ellenorzo.data.model

/**
 * Whether an attachment's file is on the device; stored and parcelled by name.
 */
enum class AttachmentDownloadState {
    NOT_DOWNLOADED,
    DOWNLOAD_IN_PROGRESS,
    DOWNLOADED
}
