/*
 * Marks the dashboard's content read. It takes the active profile once, reads the list currently
 * stored for each kind of content, and writes every item back as read through that kind's
 * repository. Nothing runs until the returned Completable is subscribed.
 */
package app.home

import app.evaluation.CertificateRepository
import app.homework.repository.HomeworkRepository2
import app.notes.NoteRepository
import app.omission.OmissionRepository
import app.profile2.ProfileRepository
import app.zaldano.ZaldaNoRepository
import io.reactivex.Completable
import noticeboard.repository.NoticeBoardRepository

/**
 * The dashboard's items taken together.
 */
interface DashboardRepository {
    /**
     * Marks every item the dashboard shows for the active profile as read.
     */
    fun setAllRead(): Completable
}

/**
 * The dashboard's items are the stored evaluations, notes, omissions, announced tests, homework and
 * notice board items of the active profile; each kind is marked read in its own repository, and
 * the first failure ends the whole update. Without an active profile nothing is written.
 */
class DashboardRepositoryImpl(
    private val profileRepository: ProfileRepository,
    private val evaluationRepository: CertificateRepository,
    private val noteRepository: NoteRepository,
    private val omissionRepository: OmissionRepository,
    private val zaldaNoRepository: ZaldaNoRepository,
    private val homeworkRepository: HomeworkRepository2,
    private val noticeBoardRepository: NoticeBoardRepository
) : DashboardRepository {

    /**
     * mergeArray subscribes to all six chains together and completes when all of them have.
     * firstOrError takes only the list stored at that moment, so each write happens once instead
     * of again on every later emission. A stream that completes empty fails with
     * NoSuchElementException and fails the merge. Evaluations are written through
     * saveEvaluations(..., true) rather than updateReadStatuses.
     */
    override fun setAllRead(): Completable =
        profileRepository.getActiveProfile().flatMapCompletable { profile ->
            Completable.mergeArray(
                evaluationRepository.observeEvaluations(profile).firstOrError()
                    .flatMapCompletable { evaluationRepository.saveEvaluations(it, true) },
                noteRepository.observeNotes(profile).firstOrError()
                    .flatMapCompletable { noteRepository.updateReadStatuses(it, true) },
                omissionRepository.getOmissions(profile).firstOrError()
                    .flatMapCompletable { omissionRepository.updateReadStatuses(it, true) },
                zaldaNoRepository.observeAllForProfile(profile).firstOrError()
                    .flatMapCompletable { zaldaNoRepository.updateReadStatuses(it, true) },
                homeworkRepository.observeHomeworks(profile).firstOrError()
                    .flatMapCompletable { homeworkRepository.updateReadStatuses(it, true) },
                noticeBoardRepository.observeNoticeBoardItems(profile).firstOrError()
                    .flatMapCompletable { noticeBoardRepository.updateReadStatuses(it, true) }
            )
        }
}
