package hu.obroria.ellenorzo.data.remote.eadminapi.v1

/**
 * A message: read as the content of a mailbox item, and sent as a new message (id 0).
 */
data class MessageDto(
    val id: Long,
    val sentDate: String?,
    val senderName: String?,
    val senderTitle: String?,
    val text: String?,
    val subject: String?,
    val addresseeType: AddresseeTypeDto?,
    val previousMessageId: Long?,
    val addressees: List<AddresseeDto>?,
    val attachments: List<AttachmentDto>?
)
