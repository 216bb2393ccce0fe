@file:JvmName("EAdminAttachmentKt")

package hu.obroria.ellenorzo.data.model

/**
 * Matches by id and temporary upload uid (new uploads all have id 0), returning the first hit, or
 * -1 when absent.
 */
fun EAdminAttachment.getIndexOfElementFromList(attachments: List<EAdminAttachment>): Int =
    attachments.indexOfFirst { it.id == id && it.fileTemporaryUid == fileTemporaryUid }
