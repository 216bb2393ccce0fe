/*
 * Implements one RxJava Function whose behavior is picked by an integer selector, so a single
 * class serves as many different mapping steps across repositories and view models. Each instance
 * holds an owner whose members are used, a captured value fixed at construction, and the selector.
 * apply casts all three to the types its branch expects. It then saves mapped DTOs through a DAO,
 * builds models or UI items, or returns a further Rx source. A selector that does not match the
 * owner, captured or value types fails with a ClassCastException only when apply runs.
 */
package app.accesscontrol

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import api.ApiInterceptor
import app.cases2.CaseRepositoryImpl
import app.ellavan.EllaVanRepository
import app.institute.InstituteRepositoryImpl
import app.sync.ClassworkRepositoryImpl
import app.timetable.TimeTableRepository
import attachment.AttachmentRepository
import averages.AverageGroupsMapper
import io.reactivex.functions.Function
import io.reactivex.Completable
import app.homework.repository.HomeworkRepository
import homework.ProfileSyncStep
import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry
import hu.obroria.ellenorzo.data.model.Subject
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.HomeListItem
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkTeachingMaterialDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.SubmittedHomeworkDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.CaseDto
import hu.obroria.ellenorzo.data.remote.globalapi.v1.InstituteDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.ClassGroupDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.EllaVanDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.HomeworkDto
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.ellenorzo.ui.averages.AveragesViewModelImpl
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.certificate.quarterly.QuarterlyViewModelImpl
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.day.TimetableDayViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl
import hu.obroria.ellenorzo.util.exception.KretaException
import hu.obroria.guardian.R
import org.threeten.bp.LocalDate

class ProfileActionFunction(
    private val owner: Any?,
    private val captured: Any?,
    private val selector: Int
) : Function<Any?, Any?> {

    /**
     * Puts the view model in owner and the profile in captured, which is the reverse of the
     * parameter order given here.
     */
    constructor(profile: Profile, viewModel: AuthenticatedListViewModelImpl<*>, selector: Int) :
        this(viewModel, profile, selector)

    /**
     * The result type depends on the branch: a DAO result, a model or list of items, an Intent, or
     * an Rx source for the caller to subscribe to.
     */
    override fun apply(value: Any): Any? {
        // Each selector is a separate mapping step over the captured owner and value
        when(selector) {
            // Replaces every stored access control entry of the captured profile's id with the
            // emitted list.
            0 -> {
                val profile = captured as Profile
                value as List<AccessControlSystemEntry>
                return (owner as AccessControlSystemRepositoryImpl).dao.replaceAllBelongsToProfileId(profile.id, value)
            }
            1 -> {
                // The case is built through the repository cache using the profile id before it is
                // saved.
                value as CaseDto
                val profile = captured as Profile
                return (owner as CaseRepositoryImpl).let { caseRepo ->
                    caseRepo.caseDao.save(caseRepo.cache.toCase(profile.id, value))
                }
            }
            2 -> {
                // Each teaching material DTO is converted with the profile id before that
                // profile's stored set is replaced.
                value as List<ClassworkTeachingMaterialDto>
                val profile = captured as Profile
                return (owner as ClassworkRepositoryImpl).let { classworkRepository ->
                    classworkRepository.teachingMaterialDao.replaceAllBelongsToProfileId(profile.id,
                        value.map { it.toModel(profile.id) }
                    )
                }
            }
            // The profile id and teacher name come from the captured EllaVan, not from the DTO.
            3 -> {
                value as EllaVanDto
                val ellaVan = captured as EllaVan
                return (owner as EllaVanRepository).let { ellaVanRepository ->
                    ellaVanRepository.ellaVanDao.save(
                        value.toModel(ellaVan.profileId, ellaVan.teacherName)
                    )
                }
            }
            4 -> {
                // The value must be a pair of a homework DTO and its submitted-homework metadata.
                val (homeworkDto, metaData) = value as Pair<*, *>
                (metaData as SubmittedHomeworkDto)
                val profile = captured as Profile
                return (owner as HomeworkRepository).let { homeworkRepository ->
                    var homework = (homeworkDto as HomeworkDto).toModel<Homework>(profile.id)

                    // SubmittedHomeworkDto.empty serves as a no-submission marker: when it
                    // matches, the homework keeps what toModel produced; otherwise the submission
                    // id, solution text (empty when null) and status overwrite it.
                    if (metaData != SubmittedHomeworkDto.empty) {
                        homework = homework.copy(
                            submittedHomeworkId = metaData.id.toString(),
                            solutionText = metaData.solutionText ?: "",
                            status = metaData.homeworkStatus
                        )
                    }
                    homework
                }
            }
            5 -> {
                val instituteRepository = owner as InstituteRepositoryImpl
                val query = captured as String
                value as List<InstituteDto>
                // Both each institute's toString text and the query pass through normalize before
                // the substring test, so formatting differences that normalize removes do not stop
                // a match.
                val institutes = value.filter {
                    instituteRepository.normalize(it.toString()).contains(instituteRepository.normalize(query))
                }
                return institutes.toModels()
            }
            // Replaces the profile's stored class groups with the converted DTO list.
            6 -> {
                val profile = captured as Profile
                value as List<ClassGroupDto>
                return (owner as ApiInterceptor).dao
                    .replaceAllBelongsToProfileId(profile.id, value.toModels(profile.id))
            }
            7 -> {
                value as Uri
                val activity = captured as FragmentActivity
                return (owner as AttachmentRepository).let { attachment ->
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(attachment.cache.getContentUri(value), attachment.cache.getMimeType(value))
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }

                    // A chooser is built only when some activity can handle the intent; otherwise
                    // KretaException is thrown so the error goes to the stream's error path.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        Intent.createChooser(
                            intent,
                            activity.getString(R.string.PushNotification_Snackbar_Open)
                        )
                    } else {
                        throw KretaException(2)
                    }
                }
            }
            8 -> {
                value as List<Subject>
                // Only the cast of owner is checked here; the mapper is built from the emitted
                // subjects alone.
                return (owner as AveragesViewModelImpl)
                    .let { AverageGroupsMapper(value) }
            }
            9 -> {
                // The captured string and the emitted profile are both passed on, so the result is
                // the observable from observeCase.
                return (owner as CaseDetailsViewModelImpl).caseRepository.observeCase(captured as String, value as Profile)
            }
            10 -> {
                value as List<Evaluation>
                // Builds the quarterly items from the emitted evaluations.
                return (owner as QuarterlyViewModelImpl).quarterlyItems(value)
            }
            11 -> {
                val solutionAttachment = captured as ClassworkSolutionAttachment
                // The URL is the emitted value, and the file name is fileName followed directly by
                // extension, with no separator added here.
                return (owner as ClassworkDetailViewModelImpl).attachmentGateway.downloadByUrl(
                    value as String,
                    solutionAttachment.fileName + solutionAttachment.extension
                )
            }
            12 -> {
                value as List<Homework>
                captured as Profile
                // Each homework is flagged by whether its createDate is earlier than the profile's
                // creationTime, so homework created before the profile gets true.
                return (owner as HomeViewModelImpl).let { viewModel ->
                    value.map { homework ->
                        HomeListItem.DashboardItem.HomeworkItem(
                            homework.createDate < captured.creationTime,
                            homework,
                            viewModel.application
                        )
                    }
                }
            }
            13 -> {
                // The emitted value is not used; the captured attachment is downloaded under a
                // fixed folder path.
                return (owner as MessageDetailViewModelImpl).attachmentRepository
                    .downloadEAdminAttachment(captured as EAdminAttachment, "dokumentumok/uzenetek")
            }
            14 -> {
                val viewModel = owner as TimetableDayViewModelImpl
                val repository = captured as TimeTableRepository
                val (date, profile) = value as Pair<*, *>
                // switchMap drops the previous sync step each time refreshSignal emits and starts
                // a new ProfileSyncStep for the same date and profile.
                return viewModel.refreshSignal.switchMap(
                    ProfileSyncStep(repository, date as LocalDate, profile as Profile, 2)
                )
            }
            else -> {
                // Every selector outside 0 to 14, negatives included, ends up in this branch.
                return (owner as TimeTableItemDetailViewModelImpl)
                    .let { viewModel ->
                        if ((captured as Profile).role == SupportedRole.Student) {
                            // mergeArray runs both loads together, completes when both complete,
                            // and fails if either fails.
                            Completable.mergeArray(
                                if (!(value as TimeTableItem).elriRaGroupId.isNullOrEmpty()) {
                                    viewModel.lessonRepository.loadElriRaGroup(value.elriRaGroupId, captured)
                                } else {
                                    Completable.complete()
                                },
                                if (!value.classworkGroupId.isNullOrEmpty()) {
                                    viewModel.lessonRepository.loadClassworkGroup(value.classworkGroupId, captured)
                                } else {
                                    Completable.complete()
                                }
                            )
                        } else {
                            Completable.complete()
                        }
                    }
            }
        }
    }
}
