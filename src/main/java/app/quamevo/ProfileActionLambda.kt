/*
 * Maps one input from a reactive chain in a way chosen by an integer kind, casting owner, value
 * and input to the types that kind expects. Kinds 0 to 13 each have their own branch, and any
 * other number falls through to the subject-sync branch. The return type depends on the kind: it
 * can be a DAO result, a Completable, a Single, an Observable, a plain list or Unit. Callers must
 * therefore pair the right owner and value with the kind and cast the result for their chain. A
 * cast that does not match the kind throws when the function runs, not when it is built.
 */
package app.quamevo

import android.content.Intent
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import io.reactivex.Single

import hu.obroria.ellenorzo.data.local.reminder.Reminder
import hu.obroria.ellenorzo.data.local.reminder.ReminderItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderSectionHeader
import hu.obroria.ellenorzo.data.model.BaseProfile
import hu.obroria.ellenorzo.data.model.QuameVo
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.EAdminModule
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.Subject
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.SubjectAverageDto
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.reminder.RemindersViewModelImpl
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailViewModelImpl
import hu.obroria.ellenorzo.util.exception.KretaException
import hu.obroria.guardian.R

import java.io.File
import java.util.Locale
import java.util.concurrent.Callable

import kotlin.math.roundToInt

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function

import app.sync.ProfileMapLambda
import app.reservation.PostReservationLambda
import app.cases2.RepositoryFunction
import hu.obroria.ellenorzo.data.model.Homework
import app.dispatch.CallbackDispatcher
import app.rating.ReviewRatingTrigger
import app.ellavan.EllaVanLoader
import app.ellavan.EllaVanRepository
import app.evaluation.EvaluationMapperImpl
import app.homework.repository.HomeworkRepository
import app.messages.MessageRepositoryImpl
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import app.notification.PushNotificationRepository
import homework.detail.HomeworkDetailParameters
import hu.obroria.ellenorzo.data.model.Student
import app.ui.reminder.ReminderDateComparator
import attachment.AttachmentRepository
import auth.AuthenticationServiceImpl
import auth.StudentProfileFunction
import app.ui.actions.ScreenView
import org.threeten.bp.format.DateTimeFormatter

/** Shared mapper for several reactive chains; [kind] selects what [d] does with its input. */
class ProfileActionLambda (
    val owner: Any,
    val value: Any,
    val kind: Int
) : Function<Any, Any> {

    /**
     * Takes the profile as value and the group as owner, which is the reverse of the primary
     * order, and fixes kind 6 so each subject average is turned into a Subject tied to that group.
     */
    constructor(value: Profile, owner: Group) : this(owner, value, 6)

    @Suppress("UNCHECKED_CAST")
    override fun apply(o1: Any): Any {
        when (kind) {
            // Replaces the profile's stored QuameVo rows with the incoming list and returns
            // whatever the DAO call returns.
            0 -> return (owner as QuameVoRepository).quameVoDao.replaceAllBelongsToProfileId(
                (value as Profile).id, (o1 as List<QuameVo>)
            )
            // Loads the EllaVan first; Maybe.defer runs EllaVanLoader only after that load
            // completes. Each emitted item then goes to PostReservationLambda kind 1 together with
            // the input treated as a Throwable. If the Maybe is empty, the chain completes without
            // calling it, and a null item fails at the !! check.
            1 -> return (
                (owner as EllaVanRepository).loadEllaVan(value as EllaVan)
                    .andThen(Maybe.defer(Callable(EllaVanLoader(owner, value)::invoke)))
                ).flatMapCompletable(
                Function<EllaVan?, Completable> { hour ->
                    PostReservationLambda(owner, value, 1).mapError(o1 as Throwable, hour!!)
                }
            )
            // Converts the incoming DTO list with toModels for the profile id and replaces the
            // profile's stored groups with the result.
            2 -> return (owner as EvaluationMapperImpl).groupDao.replaceAllBelongsToProfileId(
                (value as Profile).id, (o1 as List<Nothing>).toModels(
                    value.id
                )
            )
            // Same as kind 2 but for homework, using the DAO call that replaces homework rows
            // without their attachments.
            3 -> return (owner as HomeworkRepository).homeworkDao.replaceAllWithoutAttachmentsBelongsToProfileId(
                (value as Profile).id, (o1 as List<Nothing>).toModels(
                    value.id
                )
            )
            // Ignores the input and saves the given message with readByUser set to false.
            4 -> return (owner as MessageRepositoryImpl).messageDao.save((value as Message).copy(readByUser = false))
            // Ignores the input and deletes every stored push subscription whose registrationId
            // equals the given string.
            5 -> return (owner as PushNotificationRepository).notificationDao.deleteAllByField(
                SubscriptionForPushNotification::registrationId, value as String
            )
            // Null sums become 0, and the others are rounded with roundToInt, which rounds ties
            // upward: 12.5 becomes 13 and 2.4 becomes 2. The group supplies the education type,
            // its sort index and its id for every Subject.
            6 -> return (o1 as List<SubjectAverageDto>).map { dto ->
                Subject(
                    (value as Profile).id,
                    dto.subjectUid,
                    dto.subjectName,
                    dto.subjectCategoryUid,
                    dto.average,
                    dto.sumOfWeightedEvaluations?.roundToInt() ?: 0,
                    dto.sumOfWeights?.roundToInt() ?: 0,
                    dto.sortIndex,
                    (owner as Group).educationTypeDescription,
                    owner.educationTypeUid,
                    owner.sortIndex,
                    dto.sortedListOfAverages,
                    owner.id
                )
            }
            // Offers a document picker together with a camera capture into a temporary file.
            7 -> return if (o1 as Boolean) {
                // The file is created in the activity's cache directory before the chooser opens,
                // so the camera intent has a target. The same file is later handed to
                // CallbackDispatcher.
                val file = File.createTempFile("image_", ".jpg", (owner as FragmentActivity).cacheDir)
                val chooser = (value as AttachmentRepository).settings.createPresenter(owner)
                // Accepts any MIME type but only openable items that are stored locally.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .setType("*/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_LOCAL_ONLY, true)

                // Adds camera capture as an initial intent that writes to the temp file's
                // FileProvider URI. getUriForFile throws if that authority or the cache path is
                // not configured for the provider. This local value shadows the value property for
                // the rest of the branch.
                val value = chooser.startForResult(Intent.createChooser(intent, owner.getString(R.string.browse_file)).putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, arrayOf(
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                            MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                                owner, "hu.obroria.guardian.provider", file
                            )
                        )
                    )
                ))
                // Passes the chooser's result through CallbackDispatcher kind 3 together with the
                // temp file.
                value.flatMap(CallbackDispatcher(file, 3) as Function<Any, Single<Any>>)
            } else {
                // A false input fails at once with KretaException(1), without creating a file or
                // opening a chooser.
                Single.error<Any>(KretaException(1))
            }
            8 -> {
                val owner = owner as BaseProfile
                val value = value as AuthenticationServiceImpl
                // The input is a pair holding the fetched student and a list that is passed on
                // unchanged to RepositoryFunction.
                val (studentDto, structs) = o1 as Pair<StudentDto, List<*>>

                return (
                    when {
                        // If the profile already has a student id and the fetched uid differs, the
                        // active profile is used instead of building a new one. For example,
                        // studentId "A" and uid "B" take this path. An empty studentId always
                        // builds a new profile.
                        owner.studentId.isNotEmpty() && studentDto.uid != owner.studentId -> {
                            value.profileRepository.findActiveProfile().toSingle()
                        }
                        else -> {
                            val hasEAdmin = studentDto.institution.isActiveEAdministration
                            val hasLep = studentDto.institution.isActiveLEP
                            (
                                when {
                                    // eAdmin modules are requested only when the institution has
                                    // eAdministration active; otherwise the EMPTY constant is used
                                    // and no request is made.
                                    hasEAdmin -> value.userRepository.getEAdminModules()
                                    else -> Single.just(EAdminModule.Companion.EMPTY)
                                }).map(
                                StudentProfileFunction(
                                    owner, studentDto, value,
                                    hasEAdmin, hasLep,
                                )
                            )
                        }
                    }).flatMap(
                    RepositoryFunction(
                        value, studentDto, structs, 2
                    ) as Function<Profile, Single<Any>>
                )
            }
            9 -> {
                val profile = o1 as Profile
                // Calls the rating callback only when in-app rating is enabled, telling it whether
                // the profile's role is Student. Returns Unit either way so the chain can
                // continue.
                if ((owner as ReviewRatingTrigger).configuration.enableInAppGooglePlayRating) {
                    owner.callback.onRatingResult(value as ScreenView, profile.role == SupportedRole.Student)
                }
                return Unit
            }
            // Downloads into the fixed "dokumentumok/kerelmek" folder. firstOrError keeps only the
            // first emission and errors if none arrives.
            10 -> return (owner as CaseDetailsViewModelImpl).attachmentRepository.downloadEAdminAttachment(
                value as EAdminAttachment, "dokumentumok/kerelmek"
            ).firstOrError()
            // First fetches the download URL, then saves the file as "<id>_<fileName>"; for
            // example, id 5 and a.pdf give "5_a.pdf".
            11 -> return (owner as ClassworkDetailViewModelImpl).classworkService.getSolutionAttachmentUrl(
                value as ClassworkSolutionAttachment
            ).flatMap { url -> owner.attachmentGateway.downloadByUrl(url, "${value.id}_${value.fileName}") }
            12 -> {
                // For each homework emission, looks up its group name and maps it through
                // ProfileMapLambda kind 10. With delayErrors false and maxConcurrency
                // Int.MAX_VALUE, all inner streams run at once and the first error ends the
                // stream.
                return (owner as HomeworkDetailViewModelImpl)
                    .homeworkRepository.observeHomework(
                    (value as HomeworkDetailParameters).homeworkUid,
                    o1 as Profile
                )
                    .flatMap(
                        Function<Homework, Observable<Any>> { homework ->
                            owner.evaluationMapper.groupName(homework.groupUid).flatMapObservable(ProfileMapLambda(homework, o1, 10) as Function<Any, Observable<Any>>)
                        },
                        false,
                        Int.MAX_VALUE
                    )
            }
            // Keeps the upcoming reminders, grouped by day, each day preceded by a dated header.
            13 -> {
                val viewModel = owner as RemindersViewModelImpl
                val profile = value as Profile
                val reminders = (o1 as Array<Any?>).toList() as List<Reminder>
                // Drops reminders that fall before now and keeps those exactly at now. groupBy
                // preserves first-seen order, so days stay sorted. For example, two reminders
                // today and one tomorrow give a header, two items, a header and one item.
                val itemsByDay = reminders
                    .map { reminder -> ReminderItem.create(reminder, profile, viewModel.application.resources) }
                    .filter { it.date.toInstant() >= viewModel.resources.now() }
                    .sortedWith(ReminderDateComparator<ReminderItem>())
                    .groupBy { it.date.toLocalDate() }
                val itemsWithSections = ArrayList<Any>()
                for ((day, items) in itemsByDay) {
                    // Formats each day's header with the device locale, so month and weekday names
                    // follow the system language.
                    val formatter = DateTimeFormatter.ofPattern("yyyy. LLLL d., EEEE", Locale.getDefault())
                    itemsWithSections.add(ReminderSectionHeader(formatter.format(day)))
                    itemsWithSections.addAll(items)
                }
                return itemsWithSections.toList()
            }
            else -> {
                val viewModel = owner as SubjectDetailViewModelImpl
                val profile = value as Profile
                val list = o1 as List<Nothing>
                // The input list is not used. The result completes once both sources complete and
                // fails on the first error from either.
                return Completable.mergeArray(
                    viewModel.evaluationDataSource.observeSubjects(profile),
                    viewModel.apiClientFactory.syncSubjects(profile)
                )
            }
        }
    }
}
