/*
 * Persists one lesson of one profile as a Realm row. Only realmGet$ accessors are declared, each
 * returning its Kotlin property. Times are stored as non-null Longs and most other details as
 * nullable Strings and Ints, while two RealmList fields hold the lesson's attachment rows and its
 * supported digital instrument types.
 */
package hu.obroria.ellenorzo.data.local.timetable

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored lesson, keyed by the profile-prefixed uid. Open with defaults on every parameter, giving
 * Realm the no-argument constructor it needs; times are epoch milliseconds.
 */
open class TimeTableItemRealm(
    @PrimaryKey var realmUid: String = "",
    var uid: String = "",
    var lessonTypeName: String? = null,
    var lessonTypeDescription: String? = null,
    var classScheduleNumber: Int? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var subjectName: String? = null,
    var subjectCategoryUid: String? = null,
    var subjectCategoryName: String? = null,
    var subjectCategoryDescription: String? = null,
    var classroom: String? = null,
    var groupUid: String? = null,
    var teacher: String? = null,
    var supplyTeacher: String? = null,
    var stateDescription: String? = null,
    var stateName: String? = null,
    var presenceTypeDescription: String? = null,
    var presenceTypeName: String? = null,
    var lessonNumber: Int? = null,
    var topic: String? = null,
    var homeworkEditedByStudentEnabled: Boolean = false,
    var name: String? = null,
    override var profileId: String = "",
    var zaldaNoUid: String? = null,
    var homeWorkUid: String? = null,
    var classworkGroupId: String? = null,
    var elriRaGroupId: String? = null,
    var attachments: RealmList<TimeTableItemAttachmentRealm> = RealmList(),
    var isDigitalLesson: Boolean = false,
    var digitalInstrumentType: String? = null,
    var digitalPlatformType: String? = null,
    var supportedDigitalInstrumentTypes: RealmList<String> = RealmList()
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String = realmUid
    /**
     * uid is the plain lesson id and only realmUid is the primary key, so uniqueness across
     * profiles rests on its prefix.
     */
    open fun `realmGet$uid`(): String = uid
    open fun `realmGet$lessonTypeName`(): String? = lessonTypeName
    open fun `realmGet$lessonTypeDescription`(): String? = lessonTypeDescription
    /**
     * classScheduleNumber and lessonNumber are separate nullable Ints, and either may be absent
     * while the other is set.
     */
    open fun `realmGet$classScheduleNumber`(): Int? = classScheduleNumber
    /**
     * startTime defaults to 0, so a lesson built without a start reads as epoch millisecond 0
     * rather than as missing.
     */
    open fun `realmGet$startTime`(): Long = startTime
    /**
     * endTime also defaults to 0, so a lesson with neither time set has endTime equal to
     * startTime.
     */
    open fun `realmGet$endTime`(): Long = endTime
    open fun `realmGet$subjectName`(): String? = subjectName
    open fun `realmGet$subjectCategoryUid`(): String? = subjectCategoryUid
    open fun `realmGet$subjectCategoryName`(): String? = subjectCategoryName
    open fun `realmGet$subjectCategoryDescription`(): String? = subjectCategoryDescription
    open fun `realmGet$classroom`(): String? = classroom
    open fun `realmGet$groupUid`(): String? = groupUid
    open fun `realmGet$teacher`(): String? = teacher
    open fun `realmGet$supplyTeacher`(): String? = supplyTeacher
    open fun `realmGet$stateDescription`(): String? = stateDescription
    open fun `realmGet$stateName`(): String? = stateName
    open fun `realmGet$presenceTypeDescription`(): String? = presenceTypeDescription
    open fun `realmGet$presenceTypeName`(): String? = presenceTypeName
    open fun `realmGet$lessonNumber`(): Int? = lessonNumber
    open fun `realmGet$topic`(): String? = topic
    /**
     * This is a non-null Boolean that defaults to false, so an unset flag cannot be told apart
     * from a false one.
     */
    open fun `realmGet$homeworkEditedByStudentEnabled`(): Boolean = homeworkEditedByStudentEnabled
    open fun `realmGet$name`(): String? = name
    open fun `realmGet$profileId`(): String = profileId
    /**
     * zaldaNoUid, homeWorkUid, classworkGroupId and elriRaGroupId are plain string ids, not Realm
     * links, so a target that is not stored goes unnoticed here.
     */
    open fun `realmGet$zaldaNoUid`(): String? = zaldaNoUid
    open fun `realmGet$homeWorkUid`(): String? = homeWorkUid
    open fun `realmGet$classworkGroupId`(): String? = classworkGroupId
    open fun `realmGet$elriRaGroupId`(): String? = elriRaGroupId
    /**
     * On a managed object this list is live, and changes to it need a write transaction.
     */
    open fun `realmGet$attachments`(): RealmList<TimeTableItemAttachmentRealm> = attachments
    open fun `realmGet$isDigitalLesson`(): Boolean = isDigitalLesson
    open fun `realmGet$digitalInstrumentType`(): String? = digitalInstrumentType
    open fun `realmGet$digitalPlatformType`(): String? = digitalPlatformType
    /**
     * Holds plain strings, not linked objects, and defaults to an empty list, never null.
     */
    open fun `realmGet$supportedDigitalInstrumentTypes`(): RealmList<String> = supportedDigitalInstrumentTypes
}
