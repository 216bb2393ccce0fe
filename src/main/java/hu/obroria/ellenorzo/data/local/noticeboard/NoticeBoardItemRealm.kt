/*
 * Defines the Realm row for a notice board item with its expiry window, texts and read flag, keyed
 * by realmUid. Each stored property has a realmGet$/realmSet$ pair that reads or writes the
 * backing Kotlin property.
 */
package hu.obroria.ellenorzo.data.local.noticeboard

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored notice, keyed by the profile-prefixed uid. Open with defaults on every parameter, giving
 * Realm the no-argument constructor it needs; times are epoch milliseconds.
 */
open class NoticeBoardItemRealm(
    @PrimaryKey var realmUid: String = "",
    override var uid: String = "",
    var expireStartTime: Long? = null,
    var expireEndTime: Long? = null,
    var content: String? = null,
    var title: String? = null,
    var madeBy: String? = null,
    override var profileId: String = "",
    override var readByUser: Boolean? = null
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
    open fun `realmSet$uid`(value: String) {
        this.uid = value
    }
    open fun `realmGet$expireStartTime`(): Long? = expireStartTime
    /**
     * Start and end are nullable epoch milliseconds set independently; for example, 60000 marks
     * one minute past the epoch.
     */
    open fun `realmSet$expireStartTime`(value: Long?) {
        this.expireStartTime = value
    }
    open fun `realmGet$expireEndTime`(): Long? = expireEndTime
    open fun `realmSet$expireEndTime`(value: Long?) {
        this.expireEndTime = value
    }
    open fun `realmGet$content`(): String? = content
    open fun `realmSet$content`(value: String?) {
        this.content = value
    }
    open fun `realmGet$title`(): String? = title
    open fun `realmSet$title`(value: String?) {
        this.title = value
    }
    open fun `realmGet$madeBy`(): String? = madeBy
    open fun `realmSet$madeBy`(value: String?) {
        this.madeBy = value
    }
    open fun `realmGet$profileId`(): String = profileId
    /**
     * profileId defaults to an empty string, never null, matching the non-null interface property
     * it overrides.
     */
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
    open fun `realmGet$readByUser`(): Boolean? = readByUser
    /**
     * readByUser is nullable, so null is stored as given and differs from false.
     */
    open fun `realmSet$readByUser`(value: Boolean?) {
        this.readByUser = value
    }
}
