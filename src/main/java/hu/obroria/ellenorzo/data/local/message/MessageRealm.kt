/*
 * Defines the Realm row for a message, holding its mailbox data, type texts, sender, body,
 * addressees and attachments. realmUid is the primary key, while uid, readByUser and profileId
 * satisfy RealmModel.ReadableByUser. Each stored property has a realmGet$/realmSet$ pair that
 * reads or writes the backing Kotlin property directly, and a managed proxy replaces these with
 * database access.
 */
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
) : RealmObject(), RealmModel.ReadableByUser {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * Realm rejects changing the primary key of a stored object, so set realmUid only before the
     * row is first written.
     */
    open fun `realmSet$realmUid`(value: String) {
        this.realmUid = value
    }
    open fun `realmGet$uid`(): String = uid
    /**
     * Realm enforces uniqueness only on realmUid, not on uid.
     */
    open fun `realmSet$uid`(value: String) {
        this.uid = value
    }
    open fun `realmGet$mailboxItemId`(): Long? = mailboxItemId
    open fun `realmSet$mailboxItemId`(value: Long?) {
        this.mailboxItemId = value
    }
    open fun `realmGet$readByUser`(): Boolean? = readByUser
    /**
     * readByUser is nullable, so null is stored as given and differs from false.
     */
    open fun `realmSet$readByUser`(value: Boolean?) {
        this.readByUser = value
    }
    open fun `realmGet$isDeleted`(): Boolean = isDeleted
    /**
     * isDeleted and isComplete are plain Booleans that default to false rather than null.
     */
    open fun `realmSet$isDeleted`(value: Boolean) {
        this.isDeleted = value
    }
    open fun `realmGet$isComplete`(): Boolean = isComplete
    open fun `realmSet$isComplete`(value: Boolean) {
        this.isComplete = value
    }
    open fun `realmGet$typeId`(): Long? = typeId
    /**
     * typeId and the four type texts are independent nullable fields.
     */
    open fun `realmSet$typeId`(value: Long?) {
        this.typeId = value
    }
    open fun `realmGet$typeCode`(): String? = typeCode
    open fun `realmSet$typeCode`(value: String?) {
        this.typeCode = value
    }
    open fun `realmGet$typeShortName`(): String? = typeShortName
    open fun `realmSet$typeShortName`(value: String?) {
        this.typeShortName = value
    }
    open fun `realmGet$typeName`(): String? = typeName
    open fun `realmSet$typeName`(value: String?) {
        this.typeName = value
    }
    open fun `realmGet$typeDescription`(): String? = typeDescription
    open fun `realmSet$typeDescription`(value: String?) {
        this.typeDescription = value
    }
    open fun `realmGet$messageId`(): Long? = messageId
    /**
     * messageId and mailboxItemId are kept apart, and both are nullable.
     */
    open fun `realmSet$messageId`(value: Long?) {
        this.messageId = value
    }
    open fun `realmGet$messageSentDate`(): Long? = messageSentDate
    /**
     * messageSentDate is epoch milliseconds or null; for example, 1000 stands for one second after
     * the epoch.
     */
    open fun `realmSet$messageSentDate`(value: Long?) {
        this.messageSentDate = value
    }
    open fun `realmGet$messageSenderName`(): String? = messageSenderName
    open fun `realmSet$messageSenderName`(value: String?) {
        this.messageSenderName = value
    }
    open fun `realmGet$messageSenderTitle`(): String? = messageSenderTitle
    open fun `realmSet$messageSenderTitle`(value: String?) {
        this.messageSenderTitle = value
    }
    open fun `realmGet$messageText`(): String? = messageText
    /**
     * messageText and messageSubject are nullable, so an absent body is stored as null, not as an
     * empty string.
     */
    open fun `realmSet$messageText`(value: String?) {
        this.messageText = value
    }
    open fun `realmGet$messageSubject`(): String? = messageSubject
    open fun `realmSet$messageSubject`(value: String?) {
        this.messageSubject = value
    }
    open fun `realmGet$addresseeList`(): RealmList<AddresseeRealm> = addresseeList
    /**
     * Assigning replaces the list reference held by this object; items are not copied one by one
     * here.
     */
    open fun `realmSet$addresseeList`(value: RealmList<AddresseeRealm>) {
        this.addresseeList = value
    }
    open fun `realmGet$messageAttachmentList`(): RealmList<AttachmentRealm> = messageAttachmentList
    /**
     * As with addressees, the attachment list defaults to an empty RealmList, never null.
     */
    open fun `realmSet$messageAttachmentList`(value: RealmList<AttachmentRealm>) {
        this.messageAttachmentList = value
    }
    open fun `realmGet$profileId`(): String = profileId
    /**
     * profileId defaults to an empty string, never null, matching the non-null interface property
     * it overrides.
     */
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
}
