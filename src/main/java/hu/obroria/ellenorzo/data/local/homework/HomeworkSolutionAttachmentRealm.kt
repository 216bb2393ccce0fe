/*
 * Realm record for one homework solution attachment, with every column nullable and realmUid as
 * the primary key. The DAO fills it through toRealmModel, which derives realmUid from the
 * attachment id, and reads it back through toModel. The class is open so that Realm's proxy can
 * subclass it. Until that proxy overrides them, each getter and setter pair below reads or writes
 * the matching property directly.
 */
package hu.obroria.ellenorzo.data.local.homework

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The null defaults give the class the no-argument constructor that Realm needs to create
 * instances.
 */
open class HomeworkSolutionAttachmentRealm(
	@PrimaryKey var realmUid: String? = null,
	var id: String? = null,
	var uid: String? = null,
	var uploaderStudentId: String? = null,
	var uploaderEmployeeId: String? = null,
	var submittedHomeworkId: String? = null,
	var name: String? = null,
	var fileName: String? = null,
	var extension: String? = null,
	override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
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
    open fun `realmGet$uploaderStudentId`(): String? = uploaderStudentId
    open fun `realmSet$uploaderStudentId`(value: String?) {
        this.uploaderStudentId = value
    }
    open fun `realmGet$uploaderEmployeeId`(): String? = uploaderEmployeeId
    open fun `realmSet$uploaderEmployeeId`(value: String?) {
        this.uploaderEmployeeId = value
    }
    open fun `realmGet$submittedHomeworkId`(): String? = submittedHomeworkId
    open fun `realmSet$submittedHomeworkId`(value: String?) {
        this.submittedHomeworkId = value
    }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    open fun `realmGet$fileName`(): String? = fileName
    open fun `realmSet$fileName`(value: String?) {
        this.fileName = value
    }
    open fun `realmGet$extension`(): String? = extension
    open fun `realmSet$extension`(value: String?) {
        this.extension = value
    }
    /**
     * These accessors also back profileId, which overrides the member declared by
     * RealmModel.ProfileSpecific.
     */
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
}
