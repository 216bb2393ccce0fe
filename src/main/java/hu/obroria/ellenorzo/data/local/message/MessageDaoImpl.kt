/*
 * Converts messages between the domain Message type and the stored MessageRealm type, and swaps
 * one profile's stored messages inside a single transaction. fieldMap turns the Message properties
 * used in queries into MessageRealm fields. The replace method reads the profile's complete
 * messages first, then builds the new records and picks, for each one, either that record or a
 * matching complete stored record. The conversions also carry the nested addressees and
 * attachments and store the sent date as epoch milliseconds.
 */
package hu.obroria.ellenorzo.data.local.message

import io.reactivex.Completable
import com.yh.krealmextensions.a
import com.yh.krealmextensions.b
import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm
import hu.obroria.ellenorzo.data.local.attachment.toModels
import hu.obroria.ellenorzo.data.local.attachment.toRealmModel
import hu.obroria.ellenorzo.data.model.Addressee
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

class MessageDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ReadableByUserDao<String, Message, MessageRealm>(configBuilder),
    MessageDao {

    /**
     * Message::id maps to uid, the plain id, and not to the first, profile-derived constructor
     * value, so queries on id compare plain ids.
     */
    override val fieldMap = hashMapOf<KProperty1<Message, Any?>, KProperty1<MessageRealm, Any?>>(
        Message::profileId to MessageRealm::profileId,
        Message::id to MessageRealm::uid,
        Message::isComplete to MessageRealm::isComplete,
    )

    override fun replaceAllBelongsToProfileId(
        profileId: String,
        items: List<Message>
    ): Completable {
        // The complete messages are queried before the profile-keyed call on messageRealm, so the
        // loop below compares against what was stored when the transaction began.
        return executeTransaction { messageRealm ->
            val completeMessages = query {
                equalTo(Message::profileId, profileId)
                    .and()
                    .equalTo(Message::isComplete, true)
            }
            messageRealm.b { equalTo(profileKey, profileId) }
            val models = toRealmModels(items)
            models.forEach { insertedModel ->
                // An already complete stored copy of the same message is kept instead of the new one
                val oldModel = completeMessages.firstOrNull {
                    // All three values must be equal. For example, a message now read by the user
                    // whose stored complete copy was unread does not match, so the new record is
                    // used instead.
                    it.uid == insertedModel.uid &&
                            it.isDeleted == insertedModel.isDeleted &&
                            it.readByUser == insertedModel.readByUser
                }
                if (oldModel != null) {
                    oldModel.a()
                } else {
                    insertedModel.a()
                }
            }
        }.ignoreElements()
    }

    @JvmName("AddresseeRealmToModels")
    private fun AddresseeRealmToModels(addresseeRealms: List<AddresseeRealm>) =
        addresseeRealms.map { addresseeRealm ->
            toModel(addresseeRealm)
        }

    override fun MessageRealm.toModel(): Message = Message(
        profileId = profileId,
        id = uid,
        mailboxItemId = mailboxItemId,
        readByUser = readByUser,
        isDeleted = isDeleted,
        isComplete = isComplete,
        typeId = Message.MessageType.parse(typeId),
        typeCode = typeCode,
        typeShortName = typeShortName,
        typeName = typeName,
        typeDescription = typeDescription,
        messageId = messageId,
        messageSentDate = messageSentDate?.let { Instant.ofEpochMilli(it) },
        messageSenderName = messageSenderName,
        messageSenderTitle = messageSenderTitle,
        messageText = messageText,
        messageSubject = messageSubject,
        addresseeList = arrayListOf<Addressee>().also {
            // The addressees are copied into a fresh ArrayList, so the model does not share the
            // Realm list.
            it.addAll(AddresseeRealmToModels(addresseeList))
        },
        attachmentList = arrayListOf<EAdminAttachment>().also {
            it.addAll(messageAttachmentList.toModels())
        }
    )


    /**
     * The arguments are positional, so their order must follow the Addressee constructor.
     * Addressee.id is filled from realmUid, and the addressee's own id goes into the second slot.
     */
    private fun toModel(realmModel: AddresseeRealm): Addressee = Addressee(
        realmModel.realmUid,
        realmModel.id,
        realmModel.name,
        realmModel.kretaId,
        realmModel.typeId,
        realmModel.typeCode,
        realmModel.typeShortName,
        realmModel.typeName,
        realmModel.typeDescription,
        profileId = realmModel.profileId,
    )

    /**
     * The arguments are positional as well. model.id goes first, which pairs with realmUid in
     * toModel, and addresseeId goes into the second slot.
     */
    private fun toRealmModel(model: Addressee) =
        AddresseeRealm(
            model.id,
            model.addresseeId,
            model.kretaId,
            model.name,
            model.typeId,
            model.typeCode,
            model.typeShortName,
            model.typeName,
            model.typeDescription,
            model.profileId,
        )


    /**
     * The first argument is built from id by prefixWithProfileId, while uid keeps the plain id
     * that the replace loop matches on. A null messageSentDate stays null and does not become
     * epoch zero.
     */
    override fun Message.toRealmModel(): MessageRealm = MessageRealm(
        prefixWithProfileId(id),
        uid = id,
        mailboxItemId = mailboxItemId,
        readByUser = readByUser,
        isDeleted = isDeleted,
        isComplete = isComplete,
        typeId = typeId.value,
        typeCode = typeCode,
        typeShortName = typeShortName,
        typeName = typeName,
        typeDescription = typeDescription,
        messageId = messageId,
        messageSentDate = messageSentDate?.toEpochMilli(),
        messageSenderName = messageSenderName,
        messageSenderTitle = messageSenderTitle,
        messageText = messageText,
        messageSubject = messageSubject,
        addresseeList = RealmList<AddresseeRealm>().apply {
            // A new RealmList is built each time, so the domain lists are never handed to Realm
            // directly.
            addAll(addresseeList.map { toRealmModel(it) })
        },
        messageAttachmentList = RealmList<AttachmentRealm>().apply {
            addAll(attachmentList.map { it.toRealmModel() })
        },
        profileId = profileId,
    )
}
