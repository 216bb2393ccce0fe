package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

/**
 * A message being sent: to the addressees listed, or to every addressee of addresseeType when the
 * list is empty.
 */
data class NewMessage(
    val id: Long,
    val sentDate: Instant,
    val senderName: String,
    val senderTitle: String,
    val text: String,
    val subject: String?,
    val addresseeType: AddresseeType?,
    val previousMessageId: Long,
    val attachments: List<EAdminAttachment>,
    val addressees: List<Addressee>
)
