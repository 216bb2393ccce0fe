/*
 * Converts a message composed in the app into the wire form that sendMessage posts.
 */
@file:JvmName("MessageDtoKt")

package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.NewMessage

/**
 * The message to send; attachments go as their uploaded temporary files.
 */
fun NewMessage.toMessageDto() = MessageDto(
    id = id,
    sentDate = sentDate.toString(),
    senderName = senderName,
    senderTitle = senderTitle,
    text = text,
    subject = subject,
    addresseeType = addresseeType?.let { AddresseeTypeDto(it.id, it.code, it.shortName, it.name, it.description) },
    previousMessageId = previousMessageId,
    addressees = addressees.map {
        // The addressee's type is rebuilt only when typeId is set; otherwise it is sent as null.
        // Attachments carry fileTemporaryUid as their temporaryFileId.
        AddresseeDto(it.addresseeId, it.kretaId, it.name, it.typeId?.let { id ->
            AddresseeTypeDto(id, it.typeCode, it.typeShortName, it.typeName, it.typeDescription)
        })
    },
    attachments = attachments.map { AttachmentDto(it.id, it.fileName, it.fileTemporaryUid) }
)
