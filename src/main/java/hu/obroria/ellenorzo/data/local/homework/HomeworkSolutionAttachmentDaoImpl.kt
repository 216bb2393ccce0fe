/*
 * Converts homework solution attachments between the app model and their Realm records and serves
 * a live, per-profile query. Writes go through toRealmModel, which sets the Realm key realmUid
 * from prefixWithProfileId(id). Reads go through toModel, which unwraps the nullable columns. The
 * query filter names model properties, and fieldMap pairs each of them with its Realm property.
 */
package hu.obroria.ellenorzo.data.local.homework

import io.reactivex.Observable
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.r0_2
import kotlin.reflect.KProperty1

class HomeworkSolutionAttachmentDaoImpl(configBuilder: r0_2.a_2) :
	Realm.ProfileSpecificDao<String, HomeworkSolutionAttachment, HomeworkSolutionAttachmentRealm>(
		configBuilder
	),
	HomeworkSolutionAttachmentDao {
	/**
	 * The getter builds a new map on each access, and lists only four pairs, so name, fileName and
	 * the other fields have no Realm counterpart here.
	 */
	override val fieldMap: HashMap<KProperty1<HomeworkSolutionAttachment, Any?>, KProperty1<HomeworkSolutionAttachmentRealm, Any?>>
		get() = hashMapOf(
			HomeworkSolutionAttachment::profileId to HomeworkSolutionAttachmentRealm::profileId,
			HomeworkSolutionAttachment::id to HomeworkSolutionAttachmentRealm::id,
			HomeworkSolutionAttachment::uid to HomeworkSolutionAttachmentRealm::uid,
			HomeworkSolutionAttachment::submittedHomeworkId to HomeworkSolutionAttachmentRealm::submittedHomeworkId
		)

	override fun observeHomeworkSolutionAttachmentByHomeworkAndProfileId(
		submittedHomeworkId: String,
		profileId: String
	): Observable<List<HomeworkSolutionAttachment>> = observeByQuery {
		// Both conditions must match, so an attachment for the same homework stored under another
		// profile is left out.
		equalTo(
			HomeworkSolutionAttachment::submittedHomeworkId,
			submittedHomeworkId
		).and()
			.equalTo(HomeworkSolutionAttachment::profileId, profileId)
	}

	/**
	 * Each non-null assertion throws if its stored column is null, for example a record saved
	 * without fileName. Only the two uploader ids may stay null.
	 */
	override fun HomeworkSolutionAttachmentRealm.toModel() = HomeworkSolutionAttachment(
		id = id!!,
		uid = uid!!,
		name = name!!,
		uploaderStudentId = uploaderStudentId,
		uploaderEmployeeId = uploaderEmployeeId,
		submittedHomeworkId = submittedHomeworkId!!,
		fileName = fileName!!,
		extension = extension!!,
		profileId = profileId!!
	)

	override fun HomeworkSolutionAttachment.toRealmModel() = HomeworkSolutionAttachmentRealm(
		realmUid = prefixWithProfileId(id),
		id = id,
		uid = uid,
		uploaderStudentId = uploaderStudentId,
		uploaderEmployeeId = uploaderEmployeeId,
		submittedHomeworkId = submittedHomeworkId,
		name = name,
		fileName = fileName,
		extension = extension,
		profileId = profileId
	)
}
