package hu.obroria.ellenorzo.data.local.homework

import hu.obroria.ellenorzo.data.local.attachment.HomeworkAttachmentRealm
import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored homework; uid is the profile-prefixed key, uidWithoutProfileId the server's id. Open with
 * defaults on every parameter, giving Realm the no-argument constructor it needs; times are epoch
 * milliseconds.
 */
open class HomeworkRealm(
    @PrimaryKey override var uid: String = "",
    override var profileId: String = "",
    var uidWithoutProfileId: String? = null,
    var subjectName: String = "",
    var subjectCategoryUid: String? = null,
    var recorderTeacherName: String? = null,
    var isTeacherRecorded: Boolean? = null,
    var text: String? = null,
    var recordDate: Long = 0,
    var deadlineDate: Long = 0,
    var createDate: Long? = null,
    var isStudentHomeworkEnabled: Boolean? = null,
    var isDone: Boolean? = null,
    override var readByUser: Boolean? = null,
    var groupUid: String? = null,
    var attachmentList: RealmList<HomeworkAttachmentRealm> = RealmList(),
    var submittedHomeworkId: String? = null,
    var solutionText: String? = null,
    var isAllowToAttachFile: Boolean? = null,
    var canBeSubmitted: Boolean? = null,
    var statusId: Int? = null
) : RealmObject(), RealmModel.ReadableByUser
