/*
 * Holds one Rx function class whose apply switches on a kind code to run one of fifteen numbered
 * steps or a default, so a single class can act as the mapping function in many unrelated chains.
 * Each instance carries a receiver object and a second value, profile, whose real type depends on
 * kind. Apply casts the receiver, profile and input to the types that kind expects. A mismatch
 * between kind and the constructor arguments fails with ClassCastException only when apply runs,
 * not at construction. Depending on kind, the result is a model, a list, a stream or whatever a
 * DAO call returns.
 */
package app.sync

import app.api.error.EAdminServerException
import app.api.error.isNotFound
import app.api.error.parseApiException
import app.ellavan.EllaVanRepository
import app.ellavan.ThrowableMapper
import app.homework.ProfileSyncStep
import app.notification.PushNotificationRepository
import app.omission.OmissionRepositoryImpl
import app.profile.ProfileLoaderImpl
import app.ui.actions.ScreenView
import app.util.CalendarUtils
import auth.AuthenticationServiceImpl
import auth.ConstantSupplier
import data.subject.SubjectRepositoryImpl
import io.reactivex.functions.Function
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.HomeListItem
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.model.NoticeBoardItem
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.SubmittedClassworkDto
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.data.service.authentication.TokenRefreshRequiredDueToSchoolYearChangeException
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.quamevo.list.PelvaRixViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl
import hu.obroria.guardian.R
import java.util.Objects
import refresh.DefaultSchedulerHelper
import sync.SyncResult
import ui.listeners.AttachmentErrorHandler
import ui.listeners.AttachmentErrorLambda
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Kind selects the branch of apply: values 0 to 14 have their own cases, and every other value,
 * negative included, falls to the default that restarts the scheduler's refresh stream.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda : Function<Any?, Any?> {
    val kind: Int

    /**
     * Takes the receiver first, while the other constructor takes the Profile first, so callers
     * must order arguments to match the constructor they pick.
     */
    constructor(receiver: Any?, profile2: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.profile = profile2
    }

    constructor(profile: Profile, receiver: Any?, kind: Int) {
        this.kind = kind
        this.profile = profile
        this.receiver = receiver
    }

    /**
     * Its type is chosen by kind: a Profile for most cases, but an EllaVan for 1, a Boolean for 5,
     * a String for 6, 9 and 11, a ScreenView for 8, a HomeworkSolutionAttachment for 13, a Message
     * for 14 and a callback for the default.
     */
    val profile: Any?
    val receiver: Any?
    override fun apply(dto: Any): Any? {
        // In the default branch, distinctUntilChanged drops repeated equal emissions, and each
        // switchMap cancels the previous inner stream when a new value arrives; the input
        // SyncResult and the callback held in profile are passed on to the later steps.
        return when (kind) {
            // Unpacks the Triple and lets the repository build the classwork model under the
            // profile's id; the submission and the attachment list may be null.
            0 -> {
                val (classwork, submittedClasswork, attachments) =
                    dto as Triple<ClassworkDto, SubmittedClassworkDto?, List<Nothing>?>
                (receiver as ClassworkRepositoryImpl).toClasswork(classwork, (profile as Profile).id, submittedClasswork, attachments)
            }
            // Error handler: instead of rethrowing, it passes the EllaVan reload and a
            // ThrowableMapper built from the caught error to CalendarUtils.asSingle.
            1 -> {
                val error = dto as Throwable
                CalendarUtils.asSingle(
                    (receiver as EllaVanRepository).loadEllaVan(profile as EllaVan),
                    ThrowableMapper(error)
                )
            }
            // Error handler for unregistering push notifications: the failure is logged both as an
            // event and as an error before deciding whether to swallow it.
            2 -> {
                val pushRepository = receiver as PushNotificationRepository
                val profile = this.profile as Profile
                val error = dto as Throwable
                pushRepository.serviceContainer.logEvent("push_appFailedToUnregisterProfile", "profile", profile.id)
                pushRepository.logger.error("Failed to unsubscribe $profile", error)
                // A not-found reply is treated as success, so a profile the server no longer knows
                // does not fail the unregister chain; any other error is re-emitted unchanged.
                if (error.isNotFound()) {
                    // emits an empty response body
                    Observable.just("".toResponseBody(null))
                } else {
                    Objects.requireNonNull(error, "exception is null")
                    Observable.error<Any>(error)
                }
            }
            // Converts the omission DTOs with the profile id first, then passes them to the DAO's
            // replaceAllBelongsToProfileId for that id.
            3 -> {
                val profile = this.profile as Profile
                (receiver as OmissionRepositoryImpl).omissionDao.replaceAllBelongsToProfileId(
                    profile.id,
                    (dto as List<Nothing>).toModels(profile.id)
                )
            }
            // Stores the subject list as received, without the toModels conversion used in case 3.
            4 -> {
                (receiver as SubjectRepositoryImpl).subjectDao.replaceAllBelongsToProfileId((profile as Profile).id, dto as List<Nothing>)
            }
            // The same token feeds both the guardian and the student load, and a ConstantSupplier
            // built from the Boolean in profile is the combiner; Maybe.zip completes empty if
            // either load completes empty.
            5 -> {
                val authenticationService = receiver as AuthenticationServiceImpl
                val token = dto as String
                Maybe.zip(
                    authenticationService.profileRepository.loadGuardian(token),
                    authenticationService.profileRepository.loadStudent(token),
                    ConstantSupplier(profile as Boolean)
                )
            }
            // Here profile holds a String, passed as login's first argument next to the
            // LoginRequest input.
            6 -> {
                (receiver as AuthenticationServiceImpl).profileRepository.login(profile as String, dto as LoginRequest)
            }
            7 -> {
                val profile = this.profile as Profile
                val loader = receiver as ProfileLoaderImpl
                val profiles = dto as List<Profile>
                // If the same institute user is still among the listed profiles, the chain fails
                // with TokenRefreshRequiredDueToSchoolYearChangeException and nothing is deleted.
                if (profiles.any { it.instituteUserId == profile.instituteUserId }) {
                    Completable.error(TokenRefreshRequiredDueToSchoolYearChangeException())
                } else {
                    // Otherwise only the first listed profile is deleted, with synced set to true
                    // beforehand; an empty list completes at once, and a null from deleteProfile
                    // is replaced by an already completed Completable.
                    val profile2 = profiles.firstOrNull()
                    if (profile2 != null) {
                        loader.synced = true
                        loader.profileDeleter.deleteProfile(profile2) ?: Completable.complete()
                    } else {
                        Completable.complete()
                    }
                }
            }
            // Turns a failed attachment upload into a retry-or-cancel confirm dialog.
            8 -> {
                val handler = receiver as AttachmentErrorHandler
                val screenView = profile as ScreenView
                val th = dto as Throwable
                // Only errors that parse to EAdminServerException yield a text for the dialog tag;
                // any other error leaves the tag null.
                val serverError = th.parseApiException() as? EAdminServerException
                val message = if (serverError != null) {
                    // Example: "File with .exe extension not allowed" matches because ".exe" fits
                    // the character class, so the localized unsupported-type text is used; other
                    // server messages are shown verbatim.
                    if (Regex("File with [a-zA-Z.0-9]+ extension not allowed").containsMatchIn(serverError.message)) {
                        handler.resources.getString(R.string.Attachment_upload_error_not_supported_file_type)
                    } else {
                        serverError.message
                    }
                } else {
                    null
                }
                val dialog = screenView.showConfirmDialog(
                    R.string.unknown_error_title,
                    R.string.Attachment_upload_error,
                    R.string.Try_attachment_upload_again,
                    R.string.Common_Delete_Cancel,
                    tag = message,
                )
                // The dialog's answer is flat-mapped through AttachmentErrorLambda with kind 0,
                // which receives the original error, the handler and the view.
                dialog.flatMapObservable(AttachmentErrorLambda(th, handler, screenView, 0))
            }
            // Roles are swapped here: the input is the Profile, and the held String is passed to
            // fetchCase first.
            9 -> {
                (receiver as CaseDetailsViewModelImpl).caseRepository.fetchCase(profile as String, dto as Profile)
            }
            10 -> {
                (receiver as PelvaRixViewModelImpl).quameVoItemFactory.createItems(profile as Profile, dto as List<Nothing>)
            }
            11 -> {
                (receiver as ConsultingHoursViewModelImpl).ellaVanProvider.observeEllaVan(dto as Profile, profile as String)
            }
            // Wraps each notice board item for the home list; the flag is true when the item's
            // expireStartTime is earlier than the profile's creationTime.
            12 -> {
                val profile = this.profile as Profile
                val viewModel = receiver as HomeViewModelImpl
                (dto as List<NoticeBoardItem>).map { item ->
                    HomeListItem.DashboardItem.NoticeBoardItem(
                        item.expireStartTime < profile.creationTime,
                        item,
                        viewModel.application
                    )
                }
            }
            // Downloads from the input URL and saves under fileName followed directly by
            // extension, with no separator added, so "notes" and ".pdf" give "notes.pdf".
            13 -> {
                (receiver as HomeworkDetailViewModelImpl).attachmentGateway.downloadByUrl(
                    dto as String,
                    "${(profile as HomeworkSolutionAttachment).fileName}${(profile as HomeworkSolutionAttachment).extension}"
                )
            }
            // The Profile arrives as input, while the Message is the held value.
            14 -> {
                (receiver as MessageDetailViewModelImpl).messageRepository.fetchMessage(dto as Profile, profile as Message)
            }
            else -> {
                (receiver as DefaultSchedulerHelper).api.refresh()
                    .distinctUntilChanged().switchMap(DispatchFunction(receiver as DefaultSchedulerHelper,
                        dto as SyncResult,
                        12) as Function<Any, Observable<Any>>)
                    .switchMap(ProfileSyncStep(receiver as DefaultSchedulerHelper,
                        profile as Function1<in SyncResult, Unit>,
                        dto as SyncResult, 3))
            }
        }
    }
}
