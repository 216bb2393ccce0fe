/*
 * Converts Homework models to and from HomeworkRealm records and replaces all stored homework of
 * one profile inside a single transaction. fieldMap links model properties to record fields for
 * the inherited read operations. The replace step queries the profile's existing records, calls b
 * over the same profile condition, then copies the read state and attachments onto the incoming
 * records before passing each to a.
 */
package hu.obroria.ellenorzo.data.local.homework

import io.reactivex.Completable
import com.yh.krealmextensions.a
import com.yh.krealmextensions.b
import hu.obroria.ellenorzo.data.local.attachment.HomeworkAttachmentRealm
import hu.obroria.ellenorzo.data.local.attachment.toModels
import hu.obroria.ellenorzo.data.local.attachment.toReamModel
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlin.reflect.KProperty1
import org.threeten.bp.Instant

class HomeworkDaoImpl(configBuilder: RealmConfiguration.Builder) : Realm.ReadableByUserDao<String, Homework, HomeworkRealm>(configBuilder), HomeworkDao {

    /**
     * The model id maps to uid, which carries the profile prefix, not to uidWithoutProfileId.
     */
    override val fieldMap = hashMapOf<KProperty1<Homework, Any?>, KProperty1<HomeworkRealm, Any?>>(
        Homework::profileId to HomeworkRealm::profileId,
        Homework::id to HomeworkRealm::uid
    )


    // Keeps the read state and the attachments of the homework already stored for the profile.
    override fun replaceAllWithoutAttachmentsBelongsToProfileId(profileId: String, items: List<Homework>): Completable = executeTransaction {
        // Only records of this profile that also match h on "readByUser" can donate their
        // readByUser value below.
        val reservedItems = query { equalTo(this, profileKey, profileId).and().h("readByUser") }
        // Only records of this profile with a non-empty attachmentList can donate attachments
        // below.
        val reservedItemsWithAttachments = query { equalTo(this, profileKey, profileId).and().isNotEmpty("attachmentList") }

        // Both queries are made before this call, on the same profile condition.
        b { equalTo(this, profileKey, profileId) }

        // Matching uses the prefixed uid of the converted record, so an incoming item with no
        // stored counterpart keeps its own readByUser and attachments.
        items.toRealmModels().forEach {
            // With duplicate uids, the first stored record wins.
            reservedItems.firstOrNull { homework -> homework.uid == it.uid }?.let { homework ->
                it.readByUser = homework.readByUser
            }

            reservedItemsWithAttachments.firstOrNull { homework -> homework.uid == it.uid }?.let { homework ->
                if (it.attachmentList.isEmpty()) {
                    // Stored attachments are used only when the incoming list is empty; an
                    // incoming list of 2 items stays as it is, even if 3 are stored.
                    it.attachmentList = homework.attachmentList
                }
            }

            // Every converted record reaches this call, whether or not it was changed.
            it.a()
        }
    }.ignoreElements()

    /**
     * A null isTeacherRecorded or isStudentHomeworkEnabled makes !! throw. A missing createDate
     * falls back to deadlineDate, missing texts become "" and missing flags become false.
     * statusId, which toRealmModel writes from status.ordinal, is parsed back here.
     */
    override fun HomeworkRealm.toModel() = Homework(
        profileId = profileId,
        id = uid,
        subjectName = subjectName,
        subjectCategoryUid = subjectCategoryUid,
        recorderTeacherName = recorderTeacherName,
        isTeacherRecorded = isTeacherRecorded!!,
        text = text,
        recordDate = Instant.ofEpochMilli(recordDate),
        deadlineDate = Instant.ofEpochMilli(deadlineDate),
        createDate = Instant.ofEpochMilli(createDate ?: deadlineDate),
        isStudentHomeworkEnabled = isStudentHomeworkEnabled!!,
        isDone = isDone ?: false,
        readByUser = readByUser,
        groupUid = groupUid,
        attachmentList = attachmentList.toModels(),
        submittedHomeworkId = submittedHomeworkId ?: "",
        solutionText = solutionText ?: "",
        allowToAttachFile = isAllowToAttachFile ?: false,
        allowToSendSolution = canBeSubmitted ?: false,
        status = Homework.Status.parse(statusId)
    )

    /**
     * uid is prefixed with the profile id so the same homework id can be stored once per profile,
     * and uidWithoutProfileId keeps the raw id. A stored homework's id already has the prefix,
     * which is not added again.
     */
    override fun Homework.toRealmModel() = HomeworkRealm(
        uid = prefixWithProfileId(id.removePrefix(prefixWithProfileId(""))),
        profileId = profileId,
        uidWithoutProfileId = id.removePrefix(prefixWithProfileId("")),
        subjectName = subjectName,
        subjectCategoryUid = subjectCategoryUid,
        recorderTeacherName = recorderTeacherName,
        isTeacherRecorded = isTeacherRecorded,
        text = text,
        recordDate = recordDate.toEpochMilli(),
        deadlineDate = deadlineDate.toEpochMilli(),
        createDate = createDate.toEpochMilli(),
        isStudentHomeworkEnabled = isStudentHomeworkEnabled,
        isDone = isDone,
        readByUser = readByUser,
        groupUid = groupUid,
        attachmentList = RealmList<HomeworkAttachmentRealm>().apply {
            // An empty attachmentList gives an empty RealmList.
            addAll(attachmentList.map { it.toReamModel() })
        },
        submittedHomeworkId = submittedHomeworkId,
        solutionText = solutionText,
        isAllowToAttachFile = allowToAttachFile,
        canBeSubmitted = allowToSendSolution,
        statusId = status.ordinal
    )
}
