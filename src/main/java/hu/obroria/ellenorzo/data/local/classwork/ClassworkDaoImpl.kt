/*
 * Stores and reads Classwork records in Realm, and exposes a live query over them. The base
 * ReadableByUserDao supplies observeByQuery and the persistence. fieldMap lets queries written
 * against Classwork properties run on the matching ClassworkRealm columns. Writes pass through
 * toRealmModel and reads through toModel. Between the two, Instants are held as epoch millis and
 * the status and evaluation type enums as their ids.
 */
package hu.obroria.ellenorzo.data.local.classwork

import io.reactivex.Observable

import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.realm.Realm

import io.realm.RealmConfiguration
import io.realm.RealmList

import org.threeten.bp.Instant

import kotlin.reflect.KProperty1

/**
 * The configuration builder goes straight to the base DAO. This class adds only the field mapping,
 * the one query and the two conversions.
 */
class ClassworkDaoImpl(
    configBuilder: RealmConfiguration.Builder
) : Realm.ReadableByUserDao<String, Classwork, ClassworkRealm>(configBuilder), ClassworkDao {
    // Model properties paired with the Realm properties they are stored in
    override val fieldMap: HashMap<KProperty1<Classwork, Any?>, KProperty1<ClassworkRealm, Any?>> =
        hashMapOf(
            Classwork::profileId to ClassworkRealm::profileId,
            Classwork::uid to ClassworkRealm::uid,
            Classwork::id to ClassworkRealm::id,
            Classwork::groupId to ClassworkRealm::groupId
        )

    /**
     * Emits the classwork of one group for one profile. The query names Classwork properties, so
     * groupId and profileId must both stay in fieldMap to reach the stored columns.
     */
    override fun observeClassworkByGroupIdAndProfile(
        groupId: String,
        profileId: String
    ): Observable<List<Classwork>> {
        return observeByQuery {
            // it is the query handed in by observeByQuery. The and() joins the two equalTo
            // conditions, so a row is emitted only when both its group and its profile match.
            it
                .equalTo(Classwork::groupId, groupId)
                .and()
                .equalTo(Classwork::profileId, profileId)
        }
    }

    /**
     * Fields unwrapped with !! throw a NullPointerException when the stored row holds null, so
     * every record written here must carry lengthInMinutes, employeeId, subjectId, lessonNumber
     * and both isAllow flags. Times are kept as epoch millis and turned back into Instant only
     * when present.
     */
    override fun ClassworkRealm.toModel(): Classwork =
        Classwork(
            id = id!!,
            uid = uid!!,
            groupId = groupId!!,
            submittedClassworkId = submittedClassworkId!!,
            lengthInMinutes = lengthInMinutes!!,
            score = score!!,
            teacherName = teacherName!!,
            subjectName = subjectName!!,
            subjectCategoryUid = subjectCategoryUid!!,
            className = className!!,
            lessonTime = lessonTime?.let { Instant.ofEpochMilli(it) },
            title = title!!,
            text = text!!,
            creationTime = creationTime?.let { Instant.ofEpochMilli(it) },
            status = Classwork.SubmissionStatus.parse(statusId),
            profileId = profileId!!,
            readByUser = readByUser,
            attachmentList = attachmentList!!.map { it.toModel() },
            evaluationType = Classwork.SubmissionEvaluationType.parse(evaluationTypeId),
            evaluation = evaluation!!,
            comment = comment!!,
            lessonDate = lessonDate?.let { Instant.ofEpochMilli(it) },
            classId = classId,
            employeeId = employeeId!!,
            classGroupId = classGroupId,
            subjectId = subjectId!!,
            lessonNumber = lessonNumber!!,
            solutionText = solutionText!!,
            isAllowToSendSolution = isAllowToSendSolution!!,
            isAllowToAttachFile = isAllowToAttachFile!!
        )

    /**
     * Inverse of toModel. Each Instant becomes epoch millis and a null time stays null.
     */
    override fun Classwork.toRealmModel(): ClassworkRealm {
        // realmUid is built by prefixWithProfileId from uid. A null status is written as the id of
        // OTHER, so a null status is never stored as null.
        return ClassworkRealm(
            realmUid = prefixWithProfileId(uid),
            id = id,
            uid = uid,
            profileId = profileId,
            groupId = groupId,
            submittedClassworkId = submittedClassworkId,
            readByUser = readByUser,
            lengthInMinutes = lengthInMinutes,
            score = score,
            teacherName = teacherName,
            subjectName = subjectName,
            subjectCategoryUid = subjectCategoryUid,
            className = className,
            lessonTime = lessonTime?.toEpochMilli(),
            title = title,
            text = text,
            creationTime = creationTime?.toEpochMilli(),
            attachmentList = RealmList<ClassworkAttachmentRealm>().apply {
                // Each attachment is converted into a new RealmList. An empty attachment list
                // gives an empty RealmList, which toModel maps back to an empty list.
                addAll(attachmentList.map { it.toRealmModel() })
            },
            statusId = (status ?: Classwork.SubmissionStatus.OTHER).id,
            evaluationTypeId = evaluationType.id,
            evaluation = evaluation,
            comment = comment,
            lessonDate = lessonDate?.toEpochMilli(),
            employeeId = employeeId,
            classId = classId,
            classGroupId = classGroupId,
            subjectId = subjectId,
            lessonNumber = lessonNumber,
            solutionText = solutionText,
            isAllowToSendSolution = isAllowToSendSolution,
            isAllowToAttachFile = isAllowToAttachFile,
        )
    }
}
