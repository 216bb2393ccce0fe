/*
 * Describes one classwork item as a Realm-persisted object, with fields for its lesson, teacher,
 * subject, evaluation and submission permissions plus a list of attachment objects. It carries
 * profileId, uid and readByUser through the RealmModel.ReadableByUser contract, so code written
 * against that interface can handle it alongside other per-profile models. Each field has a
 * matching open get/set pair that only reads or writes the Kotlin property, which gives Realm a
 * hook to redirect access on managed instances.
 */
package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class stays open and every constructor parameter has a default because Realm subclasses
 * model classes and creates them through a no-argument constructor, which Kotlin generates only
 * when all parameters have defaults. realmUid is the primary key, so it must be unique across
 * stored rows, while id and uid are ordinary columns that may repeat.
 */
open class ClassworkRealm(
        @PrimaryKey var realmUid: String? = null,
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
) : RealmObject(), RealmModel.ReadableByUser {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    /**
     * On an unmanaged object this just replaces the field. Realm does not allow changing the
     * primary key of an object it already manages, so realmUid has to be set before the object is
     * stored.
     */
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$id`(): String? = id
    open fun `realmSet$id`(value: String?) {
        this.id = value
    }
    open fun `realmGet$uid`(): String? = uid
    open fun `realmSet$uid`(value: String?) {
        this.uid = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
    /**
     * readByUser is a nullable Boolean, so null (never set) is a separate state from false, and
     * code that picks unread items through the ReadableByUser interface decides how null is
     * treated.
     */
    open fun `realmGet$readByUser`(): Boolean? = readByUser
    open fun `realmSet$readByUser`(value: Boolean?) {
        this.readByUser = value
    }
    open fun `realmGet$groupId`(): String? = groupId
    open fun `realmSet$groupId`(value: String?) {
        this.groupId = value
    }
    open fun `realmGet$submittedClassworkId`(): String? = submittedClassworkId
    open fun `realmSet$submittedClassworkId`(value: String?) {
        this.submittedClassworkId = value
    }
    open fun `realmGet$lengthInMinutes`(): Int? = lengthInMinutes
    open fun `realmSet$lengthInMinutes`(value: Int?) {
        this.lengthInMinutes = value
    }
    open fun `realmGet$score`(): String? = score
    open fun `realmSet$score`(value: String?) {
        this.score = value
    }
    open fun `realmGet$teacherName`(): String? = teacherName
    open fun `realmSet$teacherName`(value: String?) {
        this.teacherName = value
    }
    open fun `realmGet$subjectName`(): String? = subjectName
    open fun `realmSet$subjectName`(value: String?) {
        this.subjectName = value
    }
    open fun `realmGet$subjectCategoryUid`(): String? = subjectCategoryUid
    open fun `realmSet$subjectCategoryUid`(value: String?) {
        this.subjectCategoryUid = value
    }
    open fun `realmGet$className`(): String? = className
    open fun `realmSet$className`(value: String?) {
        this.className = value
    }
    open fun `realmGet$lessonTime`(): Long? = lessonTime
    open fun `realmSet$lessonTime`(value: Long?) {
        this.lessonTime = value
    }
    open fun `realmGet$title`(): String? = title
    open fun `realmSet$title`(value: String?) {
        this.title = value
    }
    open fun `realmGet$text`(): String? = text
    open fun `realmSet$text`(value: String?) {
        this.text = value
    }
    open fun `realmGet$creationTime`(): Long? = creationTime
    open fun `realmSet$creationTime`(value: Long?) {
        this.creationTime = value
    }
    /**
     * attachmentList starts as an empty RealmList rather than null, so a newly constructed object
     * can take attachments at once. The setter replaces the whole list reference, and the type
     * permits null.
     */
    open fun `realmGet$attachmentList`(): RealmList<ClassworkAttachmentRealm>? = attachmentList
    open fun `realmSet$attachmentList`(value: RealmList<ClassworkAttachmentRealm>?) {
        this.attachmentList = value
    }
    open fun `realmGet$statusId`(): Int? = statusId
    open fun `realmSet$statusId`(value: Int?) {
        this.statusId = value
    }
    open fun `realmGet$evaluationTypeId`(): Int? = evaluationTypeId
    open fun `realmSet$evaluationTypeId`(value: Int?) {
        this.evaluationTypeId = value
    }
    open fun `realmGet$evaluation`(): String? = evaluation
    open fun `realmSet$evaluation`(value: String?) {
        this.evaluation = value
    }
    open fun `realmGet$comment`(): String? = comment
    open fun `realmSet$comment`(value: String?) {
        this.comment = value
    }
    /**
     * lessonDate, lessonTime and creationTime are stored as raw Long values with no unit or time
     * zone recorded here, so reads and writes must convert them the same way.
     */
    open fun `realmGet$lessonDate`(): Long? = lessonDate
    open fun `realmSet$lessonDate`(value: Long?) {
        this.lessonDate = value
    }
    open fun `realmGet$employeeId`(): Long? = employeeId
    open fun `realmSet$employeeId`(value: Long?) {
        this.employeeId = value
    }
    open fun `realmGet$classId`(): Long? = classId
    open fun `realmSet$classId`(value: Long?) {
        this.classId = value
    }
    open fun `realmGet$classGroupId`(): Long? = classGroupId
    open fun `realmSet$classGroupId`(value: Long?) {
        this.classGroupId = value
    }
    open fun `realmGet$subjectId`(): Long? = subjectId
    open fun `realmSet$subjectId`(value: Long?) {
        this.subjectId = value
    }
    open fun `realmGet$lessonNumber`(): Long? = lessonNumber
    open fun `realmSet$lessonNumber`(value: Long?) {
        this.lessonNumber = value
    }
    open fun `realmGet$solutionText`(): String? = solutionText
    open fun `realmSet$solutionText`(value: String?) {
        this.solutionText = value
    }
    /**
     * Both permission flags are nullable, so null must not be mistaken for an explicit true or
     * false when deciding whether a solution or a file may be sent.
     */
    open fun `realmGet$isAllowToSendSolution`(): Boolean? = isAllowToSendSolution
    open fun `realmSet$isAllowToSendSolution`(value: Boolean?) {
        this.isAllowToSendSolution = value
    }
    open fun `realmGet$isAllowToAttachFile`(): Boolean? = isAllowToAttachFile
    open fun `realmSet$isAllowToAttachFile`(value: Boolean?) {
        this.isAllowToAttachFile = value
    }
}
