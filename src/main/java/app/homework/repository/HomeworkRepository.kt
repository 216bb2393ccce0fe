/*
 * Keeps homework data for a profile in sync between two remote APIs and local DAOs, and exposes it
 * to callers as reactive streams. The mobile API supplies homework lists and details. The other
 * API supplies submitted solutions and their attachments. Load and refresh calls fetch, map and
 * save into the DAOs, while the observe calls only read the DAO streams, so a saved change reaches
 * observers through the database. Detail loading also marks the stored homework as read once the
 * save has completed. Attachment deletion removes the remote copy before the local row.
 */
package app.homework.repository

import io.reactivex.functions.BiFunction
import app.cases2.HomeworkMapper
import app.accesscontrol.ProfileActionFunction
import io.reactivex.Observable
import io.reactivex.Completable
import hu.obroria.ellenorzo.data.local.homework.HomeworkDao
import hu.obroria.ellenorzo.data.local.homework.HomeworkSolutionAttachmentDao
import hu.obroria.ellenorzo.data.local.reminder.Reminder
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.prefixWithProfileId
import hu.obroria.ellenorzo.data.model.ReadableByUserModel
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1
import hu.obroria.ellenorzo.data.remote.dktapi.v1.HomeworkSolutionAttachmentPostDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.HomeworkSolutionPutDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.SubmittedHomeworkDto
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import readstatus.HomeworkRepository.ReadStatusUpdaterDefaults
import readstatus.HomeworkRepository.ReadStatusUpdaterDefaults.saveReadStatuses
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.HomeworkDto
import hu.obroria.ellenorzo.data.remote.toModels
import time.Clock
import dates.DateFormatter

class HomeworkRepository(
    private val mobileApi: MobileApiV3,
    private val dktApi: DktApiV1,
    val homeworkDao: HomeworkDao,
    private val homeworkSolutionAttachmentDao: HomeworkSolutionAttachmentDao,
    private val attachmentStore: Clock
) : HomeworkRepository2 {

    override fun loadHomeworks(profile: Profile): Completable {
        // The window starts three months before attachmentStore's today(), formatted by
        // DateFormatter, so only homework from that period is fetched and passed as a whole list
        // to saveHomeworks.
        return mobileApi.getHomeworks(DateFormatter.format(attachmentStore.today().minusMonths(3L))).flatMapCompletable {
            saveHomeworks(it, profile)
        }
    }

    override fun observeHomeworks(profile: Profile): Observable<List<Homework>> {
        return homeworkDao.observeAllByProfileId((profile.id))
    }

    override fun observeHomework(homeworkId: String, profile: Profile): Observable<Homework> {
        // Null emissions from the DAO are dropped before the non-null assertion, so subscribers
        // get nothing while the homework is missing rather than an error.
        return homeworkDao.observeById(homeworkId, profile.id).filter { it != null }.map { it!! }
    }

    /**
     * Fetches the homework and, for students only, its submitted solution. Both are mapped and
     * saved together.
     * homeworkId is the server's id; the stored homework is kept under the profile-prefixed one.
     */
    override fun loadHomeworkDetail(homeworkId: String, profile: Profile): Completable {
        // zip pairs the first emission of each source, so the save runs only once both requests
        // have answered, and an error from either one fails the whole Completable.
        return Observable.zip(
            mobileApi.getHomework(homeworkId),
            (if (profile.role == SupportedRole.Student) {
                dktApi.getSubmittedHomework(homeworkId)
            } else {
                // Non-students get the empty placeholder so that zip still has a second source to
                // pair with and never calls the solution endpoint.
                Observable.just(SubmittedHomeworkDto.empty)
            }),
            BiFunction { homework: HomeworkDto, submitted: SubmittedHomeworkDto? -> Pair(homework, submitted) }
        )
            .map { homeworkAndSubmission ->
                // The detail DTOs carry no solution attachments (those are fetched by the
                // submission id), so the second part is empty.
                Pair(ProfileActionFunction(this, profile, 4).apply(homeworkAndSubmission) as Homework, emptyList<HomeworkSolutionAttachment>())
            }
            .flatMapCompletable { (homeworks, solutions) ->
                Completable
                    .mergeArray(
                        *arrayOf(
                            homeworkDao.save(homeworks),
                            homeworkSolutionAttachmentDao.save(solutions)
                        )
                    )
            }
            .doOnComplete {
                // Runs as a separate fire-and-forget subscription after the save completes: the
                // returned Completable does not wait for it, and onErrorComplete hides a failed
                // lookup or update. The lookup uses the profile-prefixed id because the homework
                // is stored under that id.
                homeworkDao.getById(prefixWithProfileId(homeworkId, profile.id), profile.id).flatMapCompletable {
                    updateReadStatus(it, true)
                }.onErrorComplete().subscribe()
            }
    }

    /**
     * Every DTO is converted with the profile id so that the stored rows belong to this profile.
     */
    private fun saveHomeworks(homeworks: List<HomeworkDto>, profile: Profile): Completable =
        homeworkDao.replaceAllWithoutAttachmentsBelongsToProfileId(profile.id, homeworks.toModels(profile.id))

    override fun refreshHomeworks(profile: Profile): Completable {
        // Refreshing is the same three-month fetch and save as loadHomeworks.
        return loadHomeworks(profile)
    }

    override fun updateReadStatuses(homeworks: List<Homework>, isRead: Boolean): Completable {
        return saveReadStatuses(homeworkDao, homeworks, isRead)
    }

    override fun updateReadStatus(model: Homework, read: Boolean): Completable {
        return ReadStatusUpdaterDefaults.updateReadStatusSingle(this, model, read)
    }

    override fun observeReminders(profile: Profile): Observable<List<Reminder>> {
        return homeworkDao.observeAllByProfileId(profile.id) as Observable<List<Reminder>>
    }

    override fun observeSolutionAttachments(homeworkId: String, profile: Profile): Observable<List<HomeworkSolutionAttachment>> {
        return homeworkSolutionAttachmentDao.observeHomeworkSolutionAttachmentByHomeworkAndProfileId(homeworkId, profile.id)
    }

    override fun getAttachments(homeworkId: String, profile: Profile): Completable {
        // Each response list is mapped entry by entry with the profile and saved in one DAO call.
        return dktApi.getHomeworkSolutionAttachments(homeworkId).flatMapCompletable {
            homeworkSolutionAttachmentDao.save(it.map { dto -> HomeworkSolutionAttachmentMapper.map(dto, profile) })
        }
    }

    override fun uploadAttachment(homeworkId: String, fileName: String, fileData: TemporaryFile): Completable {
        // Only the temporary file's id and length are posted, under the caller's file name. The
        // response body is dropped by toCompletable.
        return dktApi.saveHomeworkAttachment(
            homeworkId, HomeworkSolutionAttachmentPostDto(
                fileData.fileId,
                fileName,
                fileData.fileLength
            )
        )
            .toCompletable()
    }

    override fun getAttachmentUrl(attachment: HomeworkSolutionAttachment): Observable<String> {
        // The URL is requested by the submission id plus the attachment id, not by the homework
        // id.
        return dktApi.getHomeworkSolutionAttachmentUrl(attachment.submittedHomeworkId, attachment.id)
            .map(HomeworkMapper::mapTempUrlDtoToString)
    }

    override fun deleteAttachment(attachment: HomeworkSolutionAttachment, profile: Profile): Completable {
        // andThen starts the local delete only after the remote delete completes. If the remote
        // call fails, the local row stays.
        return dktApi.deleteHomeworkSolutionAttachment(attachment.submittedHomeworkId, attachment.id)
            .toCompletable()
            .andThen(homeworkSolutionAttachmentDao.deleteById(attachment.id, profile.id))
    }

    override fun submitSolution(homeworkId: String, solution: String): Completable {
        // concatArray runs the two calls in order: submit starts only after the save completes,
        // and a failed save skips the submit.
        return Completable.concatArray(
            *arrayOf(
                dktApi.saveHomeworkSolution(homeworkId, HomeworkSolutionPutDto(solution)).toCompletable(),
                dktApi.submitHomeworkSolution(homeworkId).toCompletable()
            )
        )
    }

    override fun saveSolution(homeworkId: String, solution: String): Completable {
        return dktApi.saveHomeworkSolution(homeworkId, HomeworkSolutionPutDto(solution)).toCompletable()
    }
}

/**
 * ignoreElements drops every item and passes on only completion or error, so callers learn just
 * whether the request succeeded.
 */
private fun <T> Observable<T>.toCompletable(): Completable = ignoreElements()
