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
) : RealmObject(), RealmModel.ProfileSpecific
