/*
 * Keeps the two group kinds apart, each with its own DAO. A load requests the group by id, maps
 * the answer to models stamped with the profile id and hands them to the DAO; the Completable
 * finishes when that write does. A failed request fails the Completable before any DAO call. The
 * get methods touch only the DAOs and make no request. For language tasks a single object comes
 * back, and listOfNotNull turns a null mapping into an empty list, which is still passed to
 * replaceAllBelongsToProfileId.
 */
package app.sync

import hu.obroria.ellenorzo.data.local.classwork.ClassworkDao
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaDao
import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.ElriRa
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkDto
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Fetches a lesson's classwork and language task groups from the DKT API into local storage, and
 * observes the stored items of a group for the profile.
 */
class LessonRepositoryImpl(
    private val api: DktApiV1,
    private val classworkDao: ClassworkDao,
    private val elriRaDao: ElriRaDao
) : LessonRepository {

    /**
     * A null group id is sent as an empty string, and a null list from the API is saved as an
     * empty list. Each DTO goes through toClasswork, so a DTO with id 42 and no lengthInMinutes is
     * stored with id "42" and 0 minutes.
     */
    override fun loadClassworkGroup(classworkGroupId: String?, profile: Profile): Completable =
        api.getClassworkGroups(classworkGroupId.orEmpty()).flatMapCompletable { classworks ->
            classworkDao.saveAllByProfileId(profile.id, classworks.orEmpty().map { it.toClasswork(profile.id) })
        }

    // The language task of the group replaces every stored task of the profile.
    override fun loadElriRaGroup(elriRaGroupId: String?, profile: Profile): Completable =
        api.getElriRa(elriRaGroupId.orEmpty()).flatMapCompletable { elriRa ->
            elriRaDao.replaceAllBelongsToProfileId(profile.id, listOfNotNull(elriRa.toModel<ElriRa>(profile.id)))
        }

    /**
     * Passes straight through to the DAO, filtering on both the group id and the profile id; no
     * request is made here.
     */
    override fun getClassworks(classworkGroupId: String, profile: Profile): Observable<List<Classwork>> =
        classworkDao.observeClassworkByGroupIdAndProfile(classworkGroupId, profile.id)

    /**
     * Works the same way as getClassworks, but over the language task DAO.
     */
    override fun getLanguageTasks(elriRaGroupId: String, profile: Profile): Observable<List<ElriRa>> =
        elriRaDao.observeElriRaByGroupIdAndProfile(elriRaGroupId, profile.id)

    /**
     * A group's classwork carries no submission yet: empty submitted id and texts, OTHER status
     * and evaluation type, and no attachments; missing numbers become 0.
     */
    private fun ClassworkDto.toClasswork(profileId: String) = Classwork(
        id = id.toString(),
        uid = uid,
        groupId = groupId,
        submittedClassworkId = "",
        lengthInMinutes = lengthInMinutes ?: 0,
        score = formattedScore,
        teacherName = teacherName.orEmpty(),
        subjectName = subjectName.orEmpty(),
        subjectCategoryUid = subjectCategoryUid.orEmpty(),
        className = className.orEmpty(),
        lessonTime = lessonTime,
        title = title.orEmpty(),
        text = text.orEmpty(),
        creationTime = creationTime,
        profileId = profileId,
        attachmentList = emptyList(),
        status = Classwork.SubmissionStatus.OTHER,
        evaluationType = Classwork.SubmissionEvaluationType.OTHER,
        evaluation = "",
        lessonDate = lessonDate,
        comment = "",
        employeeId = employeeId ?: 0L,
        classId = classId,
        classGroupId = classGroupId,
        subjectId = subjectId ?: 0L,
        lessonNumber = lessonNumber ?: 0L,
        solutionText = "",
        isAllowToSendSolution = isAllowToSendSolution,
        isAllowToAttachFile = isAllowToAttachFile
    )
}
