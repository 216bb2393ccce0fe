/*
 * Persists one ZaldaNo record of one profile as a Realm row. uid, profileId and readByUser
 * override members of RealmModel.ReadableByUser, so code written against that interface reaches
 * them without knowing this class. Each field has a realmGet$/realmSet$ pair that reads or writes
 * the Kotlin property directly.
 */
package hu.obroria.ellenorzo.data.local.zaldaNo

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored announced test, keyed by the profile-prefixed uid. Open with defaults on every parameter,
 * giving Realm the no-argument constructor it needs; times are epoch milliseconds.
 */
open class ZaldaNoRealm(
    @PrimaryKey var realmUid: String = "",
    override var uid: String = "",
    var date: Long? = null,
    var classScheduleNumber: Int? = null,
    var subjectName: String? = null,
    var subjectCategoryUid: String? = null,
    var teacher: String? = null,
    var topic: String? = null,
    var modeName: String? = null,
    var modeDescription: String? = null,
    var announcedAt: Long? = null,
    override var profileId: String = "",
    override var readByUser: Boolean? = null,
    var groupUid: String? = null
) : RealmObject(), RealmModel.ReadableByUser {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * realmUid is the primary key, and Realm refuses to change it on a managed row.
     */
    open fun `realmSet$realmUid`(value: String) {
        this.realmUid = value
    }
    /**
     * uid keeps the unprefixed id, which ZaldaNoDaoImpl's toModel returns as the model's id.
     */
    open fun `realmGet$uid`(): String = uid
    open fun `realmSet$uid`(value: String) {
        this.uid = value
    }
    /**
     * date and announcedAt are nullable epoch milliseconds, and toModel turns a null into epoch
     * millisecond 0.
     */
    open fun `realmGet$date`(): Long? = date
    open fun `realmSet$date`(value: Long?) {
        this.date = value
    }
    open fun `realmGet$classScheduleNumber`(): Int? = classScheduleNumber
    open fun `realmSet$classScheduleNumber`(value: Int?) {
        this.classScheduleNumber = value
    }
    /**
     * subjectName and modeDescription may be null here even though the model's are not, and
     * toModel gives an empty string instead.
     */
    open fun `realmGet$subjectName`(): String? = subjectName
    open fun `realmSet$subjectName`(value: String?) {
        this.subjectName = value
    }
    open fun `realmGet$subjectCategoryUid`(): String? = subjectCategoryUid
    open fun `realmSet$subjectCategoryUid`(value: String?) {
        this.subjectCategoryUid = value
    }
    open fun `realmGet$teacher`(): String? = teacher
    open fun `realmSet$teacher`(value: String?) {
        this.teacher = value
    }
    open fun `realmGet$topic`(): String? = topic
    open fun `realmSet$topic`(value: String?) {
        this.topic = value
    }
    open fun `realmGet$modeName`(): String? = modeName
    open fun `realmSet$modeName`(value: String?) {
        this.modeName = value
    }
    open fun `realmGet$modeDescription`(): String? = modeDescription
    open fun `realmSet$modeDescription`(value: String?) {
        this.modeDescription = value
    }
    open fun `realmGet$announcedAt`(): Long? = announcedAt
    open fun `realmSet$announcedAt`(value: Long?) {
        this.announcedAt = value
    }
    open fun `realmGet$profileId`(): String = profileId
    open fun `realmSet$profileId`(value: String) {
        this.profileId = value
    }
    /**
     * readByUser is a nullable Boolean, so a row has three states: true, false, and null when
     * never set.
     */
    open fun `realmGet$readByUser`(): Boolean? = readByUser
    open fun `realmSet$readByUser`(value: Boolean?) {
        this.readByUser = value
    }
    /**
     * groupUid is a plain string id, not a Realm link.
     */
    open fun `realmGet$groupUid`(): String? = groupUid
    open fun `realmSet$groupUid`(value: String?) {
        this.groupUid = value
    }
}
