/*
 * Turns a mailbox item and its inner message into one flat Message model. The generic toModel
 * always marks the result as incomplete. The two-argument form lets the caller set completeness,
 * for example to true after reading a single item by id.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import hu.obroria.ellenorzo.data.remote.toModels
import org.threeten.bp.Instant

/**
 * An item of the mailbox: the message with its read and bin state. The list gives the message
 * without its full content; a single item read by id is complete.
 */
data class MailboxItemDto(
    val id: Long,
    val isRead: Boolean?,
    val isDeleted: Boolean?,
    val type: TypeDto?,
    val message: MessageDto
) : ProfileSpecificDto<Message> {

    /**
     * Delegates to the form below with isComplete set to false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = toModel(profileId, false) as TModel

    /**
     * id is the mailbox item's id, stored both as text and as a number; messageId is the inner
     * message's id. Each addressee gets a uid made of the item id, a dash and its position, so
     * item 12's second addressee gets 12-1 and uids stay distinct across items. A missing
     * isDeleted counts as false, while readByUser may stay null.
     */
    fun toModel(profileId: String, isComplete: Boolean) = Message(
        profileId = profileId,
        id = id.toString(),
        mailboxItemId = id,
        readByUser = isRead,
        isDeleted = isDeleted ?: false,
        isComplete = isComplete,
        typeId = Message.MessageType.parse(type?.id?.toLong()),
        typeCode = type?.code,
        typeShortName = type?.shortName,
        typeName = type?.name,
        typeDescription = type?.description,
        messageId = message.id,
        messageSentDate = message.sentDate?.let { Instant.parse(it) },
        messageSenderName = message.senderName,
        messageSenderTitle = message.senderTitle,
        messageText = message.text,
        messageSubject = message.subject,
        addresseeList = ArrayList(message.addressees.orEmpty().mapIndexed { index, addressee ->
            addressee.toModel("$id-$index", profileId)
        }),
        attachmentList = ArrayList(message.attachments.orEmpty().toModels<EAdminAttachment>(profileId))
    )
}
