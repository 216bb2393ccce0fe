/*
 * Stores classwork solution attachments in Realm per profile and reads them back as RxJava
 * streams. The ProfileSpecificDao base does the storage work, and this class supplies a property
 * map, two converters and one query. Writes pass through toRealmModel and reads come back through
 * toModel.
 */
package hu.obroria.ellenorzo.data.local.classwork

import io.reactivex.Observable
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1

internal class ClassworkSolutionAttachmentDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, ClassworkSolutionAttachment, ClassworkSolutionAttachmentRealm>(
        configBuilder
    ), ClassworkSolutionAttachmentDao {
    /**
     * Pairs model properties with Realm fields for four properties only; name, fileName and
     * extension have no entry here.
     */
    override val fieldMap: HashMap<KProperty1<ClassworkSolutionAttachment, Any?>, KProperty1<ClassworkSolutionAttachmentRealm, Any?>> =
        hashMapOf(
            ClassworkSolutionAttachment::profileId to ClassworkSolutionAttachmentRealm::profileId,
            ClassworkSolutionAttachment::id to ClassworkSolutionAttachmentRealm::id,
            ClassworkSolutionAttachment::uid to ClassworkSolutionAttachmentRealm::uid,
            ClassworkSolutionAttachment::submittedClassworkId to ClassworkSolutionAttachmentRealm::submittedClassworkId
        )

    override fun observeClassworkSolutionAttachmentByClassworkAndProfileId(
        submittedClassworkId: String,
        profileId: String
    ): Observable<List<ClassworkSolutionAttachment>> = observeByQuery {
        // The two equality conditions are joined with and(), so a row is emitted only when both
        // the submitted classwork id and the profile id match.
        equalTo(ClassworkSolutionAttachment::submittedClassworkId, submittedClassworkId)
            .and()
            .equalTo(ClassworkSolutionAttachment::profileId, profileId)
    }

    /**
     * Every field is asserted non-null with !!, so a stored row with any null column throws
     * NullPointerException when converted; realmUid is not carried into the model.
     */
    override fun ClassworkSolutionAttachmentRealm.toModel(): ClassworkSolutionAttachment =
        ClassworkSolutionAttachment(
            id = id!!,
            uid = uid!!,
            name = name!!,
            submittedClassworkId = submittedClassworkId!!,
            fileName = fileName!!,
            extension = extension!!,
            profileId = profileId!!
        )

    /**
     * The primary key comes from prefixWithProfileId(id) rather than from id itself, and id is
     * also kept in its own field.
     */
    override fun ClassworkSolutionAttachment.toRealmModel(): ClassworkSolutionAttachmentRealm =
        ClassworkSolutionAttachmentRealm(
            realmUid = prefixWithProfileId(id),
            id = id,
            uid = uid,
            submittedClassworkId = submittedClassworkId,
            name = name,
            fileName = fileName,
            extension = extension,
            profileId = profileId
        )
}
