package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm subclasses its model classes, so this must stay open, and every parameter has a default so
 * a no-argument constructor exists. The attachment list starts empty rather than null. uid,
 * profileId and readByUser belong to RealmModel.ReadableByUser; realmUid and id are separate
 * fields.
 */
open class ClassworkRealm(
        var realmUid: String? = null,
        var id: String? = null,
        override var uid: String? = null,
        override var profileId: String? = null,
        override var readByUser: Boolean? = null,
        var groupId: String? = null,
        var submittedClassworkId: String? = null,
        var lengthInMinutes: Int? = null,
        var score: String? = null,
        var teacherName: String? = null,
        var subjectName: String? = null,
        var subjectCategoryUid: String? = null,
        var className: String? = null,
        var lessonTime: Long? = null,
        var title: String? = null,
        var text: String? = null,
        var creationTime: Long? = null,
        var attachmentList: RealmList<ClassworkAttachmentRealm>? = RealmList(),
        var statusId: Int? = null,
        var evaluationTypeId: Int? = null,
        var evaluation: String? = null,
        var comment: String? = null,
        var lessonDate: Long? = null,
        var employeeId: Long? = null,
        var classId: Long? = null,
        var classGroupId: Long? = null,
        var subjectId: Long? = null,
        var lessonNumber: Long? = null,
        var solutionText: String? = null,
        var isAllowToSendSolution: Boolean? = null,
        var isAllowToAttachFile: Boolean? = null
) : RealmObject(), RealmModel.ReadableByUser
