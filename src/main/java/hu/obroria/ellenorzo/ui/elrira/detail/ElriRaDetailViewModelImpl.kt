/*
 * Holds the bindable state for the detail screen of a single task. showContent assigns the
 * parameters, and their observable setter copies the teacher, group and subject texts at once and
 * fetches the task by id. On success it fills in the title, dates, text and matching sub-task,
 * subscribes to the group's submissions for the active profile and starts a load that drives
 * progressVisible. Every subscription goes into disposables. The alert, lesson-launch and getter
 * methods only read these fields, so they show fetched values only after the fetch has succeeded.
 */
package hu.obroria.ellenorzo.ui.elrira.detail

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.auth2.LanguageRepository
import auth.AuthenticationService
import dates.DateFormatter
import app.elrira.ElriRaDetailView
import app.elrira.ElriRaDetailItem
import app.elrira.SubmissionUpdater
import elrira.AssignmentState
import app.profile2.ProfileRepository
import app.sync.ClassworkRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.PropertyDelegates
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import hu.obroria.ellenorzo.data.model.ElriRa
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import io.reactivex.rxkotlin.subscribeBy
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The two delegates, the authentication service and viewAttachable go to AuthenticatedViewModel;
 * the three repositories serve the task, profile and lesson-intent lookups.
 */
class ElriRaDetailViewModelImpl(
    dispatcherDelegate: BindingCallbackRegistry,
    pendingTransactionDelegate: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val repository: ProfileRepository,
    val taskRepository: ClassworkRepository,
    private val attachmentLoader: LanguageRepository,
    viewAttachable: ViewAttachable
) : AuthenticatedViewModel(
    dispatcherDelegate, pendingTransactionDelegate, authenticationService, viewAttachable
), ElriRaDetailView, ElriRaDetailItem {

    // Setting the parameters loads the task and fills the texts known up front
    var elriRaDetailParameters: AssignmentState by PropertyDelegates.ObservableLateInit<AssignmentState> { parameters ->
        disposables.add(
            taskRepository.getElriRaById(parameters.id).subscribeBy(onError = { throwable: Throwable -> showError(throwable) }, onSuccess = { task: ElriRa ->
                elriRaTitle = task.title
                deadline = task.deadline?.let { date ->
                    DateFormatter.format(ZonedDateTime.ofInstant(date, ZoneId.systemDefault()))
                } ?: ""
                creationTimeText = task.creationTime?.let { date ->
                    DateFormatter.format(ZonedDateTime.ofInstant(date, ZoneId.systemDefault()))
                } ?: ""
                taskText = task.text
                task.subTaskList.find { sub ->
                    sub.id == elriRaDetailParameters.subTaskId
                }?.also { sub ->
                    subTaskTitle = sub.title
                    // Set only when a sub-task id equals the parameters' subTaskId; otherwise
                    // lessonId keeps its previous value, null at first, and resetState still
                    // passes it on.
                    lessonId = sub.xeropanLessonId.toString()
                }
                disposables.add(
                    repository.observeActiveProfile().flatMap { profile: Profile -> taskRepository.observeElriRaSubmissions(task.groupId, profile) }.subscribeBy(
                        onNext = SubmissionUpdater(this)
                    )
                )
                loadElriRa(task.groupId)
            })
        )
        // These assignments run synchronously in the setter, without waiting for the fetch above,
        // so they stay shown even if that fetch fails.
        teacherText = parameters.teacherText
        supplyTeacherText = parameters.supplyTeacherText
        groupText = parameters.groupText
        subjectCategoryUid = parameters.subjectCategoryUid
        subjectName = parameters.subjectName
    }

    /**
     * Nothing is shown when the flag is off; the dialog result is handled by the subscriber passed
     * to subscribe.
     */
    private fun showAlert(message: String?, enabled: Boolean) {
        if (enabled) {
            // Only the OK button label and the message are given; the empty subscribe ignores the
            // dialog's result.
            showConfirmDialog(null, null, R.string.Alert_ButtonOk_Text, null, null, message)
                .subscribe()
        }
    }

    private fun loadElriRa(uid: String) {
        // The active profile is mapped to a Completable by DispatchFunction with this view model,
        // the group id and a fixed argument; progressVisible is true from subscription until
        // completion or error, and errors go to showError.
        disposables.add(
            repository.getActiveProfile()
                .flatMapCompletable(app.sync.DispatchFunction(this, uid, 7) as io.reactivex.functions.Function<Profile, io.reactivex.Completable>)
                .doOnSubscribe { progressVisible = true }
                .doOnTerminate { progressVisible = false }
                .subscribeBy(onError = { throwable: Throwable -> showError(throwable) })
        )
    }

    /**
     * Each bound property is declared through bindableBoolean or bindableString with its own fixed
     * numeric key; the getters at the end of the class expose them to the layout.
     */
    override var progressVisible: Boolean by bindableBoolean(151)

    override var subjectCategoryUid: String? by bindableString(190)

    override var subjectName: String? by bindableString(192)

    override var elriRaTitle: String? by bindableString(94)

    override var deadline: String? by bindableString(52)

    override var taskEvaluation: String? by bindableString(200)

    override var taskText: String? by bindableString(201)

    override var subTaskTitle: String? by bindableString(188)

    override var subTaskState: String? by bindableString(187)

    override var subTaskEvaluation: String? by bindableString(185)

    override var subTaskPercent: String? by bindableString(186)

    override var timeSpent: String? by bindableString(210)

    override var submissionDate: String? by bindableString(194)

    override var teacherText: String? by bindableString(205)

    override var supplyTeacherText: String? by bindableString(196)

    override var groupText: String? by bindableString(81)

    override var creationTimeText: String? by bindableString(49)

    private var lessonId: String? = null
    /**
     * The fetch uses task.groupId directly and does not assign this field; resetState reads it as
     * it stands, null by default.
     */
    var groupId: String? = null

    /**
     * Both flags start false, so no alert appears until a caller turns one on; refreshContent
     * checks deadlineAlertEnabled and clearInput checks evaluationAlertEnabled.
     */
    var deadlineAlertEnabled: Boolean = false
    var evaluationAlertEnabled: Boolean = false

    override fun showContent(parameters: AssignmentState) {
        elriRaDetailParameters = parameters
    }

    override fun clearInput() {
        showAlert(subTaskEvaluation, evaluationAlertEnabled)
    }

    override fun refreshContent() {
        showAlert(taskEvaluation, deadlineAlertEnabled)
    }

    override fun resetState() {
        // The pair is destructured so that the first intent is started and the second is given as
        // its fallback; a failure to build them goes to showError.
        disposables.add(
            attachmentLoader.createLessonIntents(lessonId, groupId).subscribeBy(
                { throwable: Throwable -> showError(throwable) },
                onSuccess = { (intent, fallbackIntent): Pair<Intent, Intent> ->
                    startActivityWithFallback(intent, fallbackIntent)
                },
            )
        )
    }

    /**
     * Left empty, so resuming the screen triggers no reload; loading happens only when the
     * parameters are set.
     */
    override fun onResume(owner: LifecycleOwner) {}

    // The layout's binding reads the bound properties above through these getters.
    override fun isEditable(): Boolean = progressVisible
    override fun getButtonLabel(): String? = subjectCategoryUid
    override fun getHeaderText(): String? = elriRaTitle
    override fun getTitleText(): String? = subjectName
    override fun getHintText(): String? = deadline
    override fun getQuoteText(): String? = taskEvaluation
    override fun getSecondarySubtitle(): String? = taskText
    override fun getRemarkText(): String? = subTaskTitle
    override fun getLabelText(): String? = subTaskState
    override fun getSummaryText(): String? = subTaskEvaluation
    override fun getDescriptionText(): String? = subTaskPercent
    override fun getQuestionText(): String? = timeSpent
    override fun getExtraText(): String? = submissionDate
    override fun getPrompt(): String? = teacherText
    override fun getSubtitle(): String? = supplyTeacherText
    override fun getCaptionText(): String? = creationTimeText
    override fun getName(): String? = groupText

}
