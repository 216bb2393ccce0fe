/*
 * Holds one mailbox message of a profile. It can be passed between screens as a Parcelable, copied
 * under another profile or marked read. It derives the addressee line and a sender-and-type label
 * from its fields. Its mailbox kind comes from the server's numeric type id.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * A message of the e-administration mailbox, incoming or sent.
 */
@Parcelize
data class Message(
    override val profileId: String,
    override val id: String,
    val mailboxItemId: Long?,
    override val readByUser: Boolean?,
    val isDeleted: Boolean,
    val isComplete: Boolean,
    val typeId: MessageType,
    val typeCode: String?,
    val typeShortName: String?,
    val typeName: String?,
    val typeDescription: String?,
    val messageId: Long?,
    val messageSentDate: Instant?,
    val messageSenderName: String?,
    val messageSenderTitle: String?,
    val messageText: String?,
    val messageSubject: String?,
    val addresseeList: List<Addressee>,
    val attachmentList: List<EAdminAttachment>
) : ReadableByUserModel<String>, Parcelable {

    /**
     * The addressees' names, comma separated.
     */
    val addresseeNames: String
        get() = addresseeList.mapNotNull { it.name }.joinToString(", ")

    /**
     * The sender's name followed by the message type, e.g. for analytics.
     */
    fun getMessageSenderNameAndType(): String = "${messageSenderName.orEmpty()} ${typeId.name}"

    /**
     * Returns a copy under profile byId; the cast expects TModel to be Message or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * Returns a copy with the new read state, leaving this instance unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel =
        copy(readByUser = readState) as TModel

    /**
     * The mailbox the message is in; value is the server's type id.
     */
    enum class MessageType(val value: Long) {
        /**
         * The server value 0, a null value and any unknown value all give OTHER.
         */
        OTHER(0),
        INCOMING(1),
        OUTGOING(2);

        companion object {
            /**
             * Compares the Long? with each constant's value, so null matches nothing and falls
             * back to OTHER; e.g. 2 gives OUTGOING and 7 gives OTHER.
             */
            fun parse(value: Long?): MessageType = values().firstOrNull { it.value == value } ?: OTHER
        }
    }
}
