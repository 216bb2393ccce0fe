package hu.obroria.ellenorzo.data.local.homework

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Open, with every field defaulting to null, so Realm can subclass it and construct it without
 * arguments.
 */
open class HomeworkSolutionAttachmentRealm(
	var realmUid: String? = null,
	var id: String? = null,
	var uid: String? = null,
	var uploaderStudentId: String? = null,
	var uploaderEmployeeId: String? = null,
	var submittedHomeworkId: String? = null,
	var name: String? = null,
	var fileName: String? = null,
	var extension: String? = null,
	override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
