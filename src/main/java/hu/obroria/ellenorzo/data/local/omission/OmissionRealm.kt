package hu.obroria.ellenorzo.data.local.omission

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored omission; uid is the profile-prefixed key and id the server's id. Open with defaults on
 * every parameter, giving Realm the no-argument constructor it needs; times are epoch milliseconds.
 */
open class OmissionRealm(
    @PrimaryKey override var uid: String = "",
    var id: String? = null,
    override var profileId: String = "",
    var typeName: String? = null,
    var typeDescription: String? = null,
    var subjectName: String? = null,
    var subjectCategoryUid: String? = null,
    var subjectCategoryDescription: String? = null,
    var subjectCategoryName: String? = null,
    var modeName: String? = null,
    var modeDescription: String? = null,
    var delayTimeMinutes: Int? = null,
    var teacher: String? = null,
    var lessonStartTime: Long? = null,
    var lessonEndTime: Long? = null,
    var classScheduleNumber: Int? = null,
    var creatingTime: Long? = null,
    var justificationStateName: String? = null,
    var justificationTypeDescription: String? = null,
    var justificationTypeName: String? = null,
    var date: Long? = null,
    var groupUid: String? = null,
    override var readByUser: Boolean? = null
) : RealmObject(), RealmModel.ReadableByUser
