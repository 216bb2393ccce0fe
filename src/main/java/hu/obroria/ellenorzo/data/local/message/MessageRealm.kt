package hu.obroria.ellenorzo.data.local.message

import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm
import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored message, keyed by the profile-prefixed uid. Open with defaults on every parameter, giving
 * Realm the no-argument constructor it needs; the sent date is epoch milliseconds.
 */
open class MessageRealm(
    @PrimaryKey var realmUid: String = "",
    override var uid: String = "",
    var mailboxItemId: Long? = null,
    override var readByUser: Boolean? = null,
    var isDeleted: Boolean = false,
    var isComplete: Boolean = false,
    var typeId: Long? = null,
    var typeCode: String? = null,
    var typeShortName: String? = null,
    var typeName: String? = null,
    var typeDescription: String? = null,
    var messageId: Long? = null,
    var messageSentDate: Long? = null,
    var messageSenderName: String? = null,
    var messageSenderTitle: String? = null,
    var messageText: String? = null,
    var messageSubject: String? = null,
    var addresseeList: RealmList<AddresseeRealm> = RealmList(),
    var messageAttachmentList: RealmList<AttachmentRealm> = RealmList(),
    override var profileId: String = ""
) : RealmObject(), RealmModel.ReadableByUser
