@file:JvmName("OtherThingsToDoAttachmentsDtoKt")

package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.cases.OtherThingsToDoAttachment

/**
 * The storage goes by its enum name.
 */
fun OtherThingsToDoAttachment.toDto() = OtherThingsToDoAttachmentsDto(fileName, temporaryFileId, storageType.name, path)
