package hu.obroria.ellenorzo.ui.classwork

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.accesscontrol.SolutionDownloadMapper
import app.zaldano.ClassworkLoadMapper
import app.ui.actions.BaseViewModel.LateinitProperty
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.BindingProvider
import app.ui.actions.FragmentTransactionHost
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.cases2.AttachmentDownloadMapper
import app.cases2.PickedFileFilter
import app.quamevo.DeleteSolutionAttachmentMapper
import app.quamevo.SendSolutionMapper
import app.sync.ClassworkService
import app.raldator.ProfileConsumer
import app.files.FileDownloader
import ha.EvaluationMapper
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.model.getIndexOfElementFromList
import hu.obroria.ellenorzo.data.realm.ActionRunnable
import hu.obroria.ellenorzo.data.realm.MappingFunction
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.DispatchConsumer
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import app.classwork.detail.ClassworkDetailDismissRunnable
import app.classwork.detail.ClassworkDetailParameters
import app.classwork.detail.ClassworkDetailView
import app.classwork.detail.ClassworkPage
import app.classwork.detail.IdMissingPredicate
import app.profile2.ProfileRepository
import app.extras.appendToLiveList
import app.extras.containsAny
import app.extras.setListItem
import ui.listeners.AttachmentActions
import app.api.error.isNetworkError
import app.api.error.isNotFound
import attachment.FileUploader
import auth.AuthenticationService
import java.io.UnsupportedEncodingException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class ClassworkDetailViewModelImpl(
    callbacks: BindingCallbackRegistry,
    dispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val attachmentActions: AttachmentActions,
    private val application: Application,
    private val classworkService: ClassworkService,
    private val dataStore: ProfileRepository,
    private val config: EvaluationMapper,
    private val fileUploader: FileUploader,
    private val fileDownloader: FileDownloader,
    viewAttachable: ViewAttachable,
) : AuthenticatedViewModel(callbacks, dispatcher, authenticationService, viewAttachable),
    ClassworkDetailView, AttachmentActions by attachmentActions {

    private val isProcessing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    var solutionUploadAllowed = false
    var savedSolutionText: Spanned = SpannedString.valueOf("")
    var solutionUid: String? = null
    var submissionStatus: Classwork.SubmissionStatus? = null

    val teachingMaterials = MutableLiveData<List<ClassworkTeachingMaterial>>()
    val attachments = MutableLiveData<List<ClassworkAttachment>>()
    val solutionAttachments = MutableLiveData<List<ClassworkSolutionAttachment>>()

    @get:Bindable
    override var subjectText: String by bindString(193, onChanged = { subject ->
        headerVisible = subject.isNotBlank() && subjectCategoryUid.isNotBlank()
    })
        private set

    @get:Bindable
    override var subjectCategoryUid: String by bindString(190, onChanged = { category ->
        headerVisible = !(category.isBlank() || subjectText.isBlank())
    })
        private set

    @get:Bindable
    override var classworkTitle: String by bindString(46)
        private set

    @get:Bindable
    var classworkDescription: String by bindString(45)
        private set

    var classworkUid: String = ""

    // The progress indicator stays visible while this value is non-zero.
    var currentPosition: Int = 0
        set(value) {
            // The visibility flag is set before the backing field is updated, so observers see
            // progress shown while the position is still being changed.
            progressVisible = value != 0
            field = value
        }

    @get:Bindable
    override var progressVisible: Boolean by bindBoolean(151)

    @get:Bindable
    override var headerVisible: Boolean by bindBoolean(85, false)

    @get:Bindable
    override var listViewVisible: Boolean by bindBoolean(99)

    @get:Bindable
    override var attachmentUploadButtonEnabled: Boolean by bindBoolean(28)

    val listItems = MutableLiveData<List<ClassworkPage>>()

    var isSolutionSaved = true

    val isSubmissionOpen: Boolean
        get() = submissionStatus.containsAny(
            Classwork.SubmissionStatus.OPEN,
            Classwork.SubmissionStatus.SENT_BACK,
            Classwork.SubmissionStatus.IN_PROGRESS,
        )

    override var classworkDetailParameters: ClassworkDetailParameters? by LateinitProperty<ClassworkDetailParameters> { params ->
        if (params.subjectName != null) {
            this.subjectText = params.subjectName
        }
        if (params.subjectCategoryUid != null) {
            this.subjectCategoryUid = params.subjectCategoryUid
        }
        // A missing uid becomes an empty string, so later code can compare against "" instead of
        // checking for null.
        classworkUid = params.classworkUid ?: ""
        // The active profile is loaded before the page data is fetched. The subscription is kept
        // in disposables so it is cancelled together with the view model.
        val disposable = dataStore.getActiveProfile().subscribeBy(onSuccess = ProfileLoadHandler(this, params))
        disposables.add(disposable)
    }

    override fun isError(): Boolean = false

    override fun setProgress(position: Int) {
        // The upload button is enabled only on the solution page, and only when uploads are
        // allowed and the submission is open. A position past the end of the list throws from get.
        attachmentUploadButtonEnabled =
            listItems.value?.get(position) is ClassworkPage.SolutionPage && solutionUploadAllowed && isSubmissionOpen
    }

    override fun getItems(): LiveData<List<ClassworkPage>> = listItems

    override fun clearItems() {
        // Without detail parameters there is nothing to reload, so the call returns quietly.
        val uid = classworkDetailParameters?.uid ?: return

        val disposable =
            dataStore.getActiveProfile()
                .doOnSubscribe(DispatchConsumer(this, 3))
                .flatMapCompletable(ClassworkLoadMapper(this, uid, 8))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(ActionRunnable(this, 1)).subscribeBy(
            { error: Throwable ->
                if (error.isNotFound) {
                    // A not-found error gets its own message. Its OK action runs ReloadHandler,
                    // while any other error shows the generic error.
                    showError(
                        error,
                        errorMessage = application.getString(R.string.errorMessageItemNotFound),
                        doOnOk = ReloadHandler(this)
                    )
                } else {
                    showError(error)
                }
            },
        )
        disposables.add(disposable)
    }

    override fun clearInput() {
        activityProvider.withActivity { activity: FragmentActivity ->
            val pickedFile = fileUploader.pickFile(activity).onErrorResumeNext(PickedFileFilter.INSTANCE)
            val disposable =
                pickedFile.flatMapCompletable(MappingFunction(this, 5) as Function<Any, Completable>).subscribeBy(
                LoadErrorHandler(this),
                LoadingCounterDecrementAction(this)
            )
            disposables.add(disposable)
        }
    }

    override fun removeAttachment(attachment: ClassworkAttachment) {
        // This calls the download action, not a removal. Each state change replaces the matching
        // attachment entry with a copy carrying the new download state.
        attachmentActions.downloadAttachment(
            this,
            isProcessing,
            { state ->
                attachments.setListItem(
                    attachment.copy(state = state),
                    attachment.getIndexOfElementFromList(attachments.value.orEmpty())
                )
            },
            {
                // The concurrency argument Int.MAX_VALUE places no limit on how many inner
                // downloads run at once.
                classworkService.downloadClassworkAttachment(attachment)
                    .flatMap(AttachmentDownloadMapper(this, attachment, 6), false, Int.MAX_VALUE)
            }
        )
    }

    override fun removeSolutionAttachment(attachment: ClassworkSolutionAttachment) {
        // The solution attachment is deleted under the active profile, and the detail then runs
        // ClassworkDetailDismissRunnable.
        val disposable =
            dataStore.getActiveProfile()
                .doOnSubscribe(ProfileConsumer(this, 1))
                .flatMapCompletable(DeleteSolutionAttachmentMapper(this, attachment, 11))
                .doOnTerminate(ClassworkDetailDismissRunnable(this)).subscribeBy()
        disposables.add(disposable)
    }

    override fun saveAttachment(
        y: FragmentTransactionHost,
        e: Subject<Boolean>,
        function: () -> Observable<Uri>
    ) = attachmentActions.saveAttachment(y, e, function)

    override fun downloadAttachment(
        y: FragmentTransactionHost,
        a: BehaviorSubject<Boolean>,
        function: (AttachmentDownloadState) -> Unit,
        function1: () -> Observable<Uri>
    ) = attachmentActions.downloadAttachment(y, a, function, function1)

    @Throws(UnsupportedEncodingException::class)
    override fun createTemporaryFile(
        b: BindingProvider,
        profile: Profile,
        grantTypeClientIdSecret: String,
        bs: ByteArray,
        a: FileUploader.Result,
        s: String
    ): Observable<TemporaryFile> = attachmentActions.createTemporaryFile(b, profile, grantTypeClientIdSecret, bs, a, s)

    override fun showDescription(spanned: Spanned) {
        // Without a solution uid there is nothing to send, so no dialog is shown.
        val uid = solutionUid ?: return

        val confirmation = showConfirmDialog(
            R.string.ClassworkDetail_SolutionPage_ConfirmSendTitle,
            R.string.ClassworkDetail_SolutionPage_ConfirmSendMessage,
            R.string.Confirm_Ok_Text,
            R.string.Confirm_Cancel_Text
        )
        // Sending starts only after the confirmation dialog result is passed through
        // SendSolutionMapper with the solution uid and text. A dismissed dialog does not reach the
        // send step.
        val sending = confirmation.flatMap(SendSolutionMapper(this, uid, spanned, 2))
        val disposable =
            sending.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            { error: Throwable ->
                if (error.isNetworkError) networkErrorHandler.onNetworkError(this)
                showSimpleToast(R.string.ClassworkDetail_SolutionPage_SendIsFailedMessage)
            },
            { sent: Boolean ->
                if (sent) {
                    clearItems()
                    showSimpleToast(R.string.ClassworkDetail_SolutionPage_SendIsSuccessMessage)
                }
            }
        )
        disposables.add(disposable)
    }

    override fun showSummary(spanned: Spanned) {
        // Without a solution uid there is nothing to save.
        val uid = solutionUid ?: return

        // The spanned solution text is converted with flag 0 before it is saved, and the result is
        // observed on the scheduler from AndroidSchedulers.mainThread().
        val disposable =
            classworkService.saveSolution(uid, i0.b_2.a(spanned, 0)).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            { error: Throwable ->
                if (error.isNetworkError) networkErrorHandler.onNetworkError(this)
                showSimpleToast(R.string.ClassworkDetail_SolutionPage_SaveIsFailedMessage)
            },
            {
                clearItems()
                showSimpleToast(R.string.ClassworkDetail_SolutionPage_SaveIsSuccessMessage)
                // The saved flag is set only after the save succeeds. A failed save leaves any
                // unsaved-changes prompt in place.
                isSolutionSaved = true
            }
        )
        disposables.add(disposable)
    }

    override fun isEditable(): Boolean {
        // Asks before leaving only when the submission is still editable and the text differs from
        // the saved one. Returning true tells the caller the back action was taken over, and
        // navigation happens only after the dialog is confirmed.
        if (isSubmissionOpen && !isSolutionSaved) {
            val disposable =
                showConfirmDialog(
                    message = R.string.ClassworkDetail_SolutionPage_ConfirmLeavePage,
                    okText = R.string.Confirm_Ok_Text,
                    cancelText = R.string.Confirm_Cancel_Text
                ).filter(IdMissingPredicate.MISSING_CLASSWORK_ID)
                .subscribe { _: Int? -> navigateBack() }
            disposables.add(disposable)
            return true
        }
        return false
    }

    override fun isInputValid(spanned: Spanned): Boolean {
        // The solution counts as saved only while the edited text matches the last saved text
        // exactly as plain strings. Formatting differences alone do not mark it unsaved.
        isSolutionSaved = savedSolutionText.toString() == spanned.toString()

        // Submitting needs an open submission and either some text or at least one solution
        // attachment. An empty text with a null or empty attachment list is rejected.
        return isSubmissionOpen && (spanned.isNotEmpty() || !solutionAttachments.value.isNullOrEmpty())
    }

    override fun showSolutionAttachment(attachment: ClassworkSolutionAttachment) {
        attachmentActions.downloadAttachment(
            this,
            isProcessing,
            {},
            {
                classworkService.downloadSolutionAttachment(attachment)
                    .flatMap(SolutionDownloadMapper(this, attachment, 11), false, Int.MAX_VALUE)
            }
        )
    }

    override fun showTeachingMaterial(material: ClassworkTeachingMaterial) {
        analytics.logSelectItem("ClassworkDetail", "onClassworkTeachingMaterialClicked", "ClassworkTeachingMaterial")
        // The material link is opened with any app that can view it. The URI is parsed as given.
        startActivityForIntent { Intent(Intent.ACTION_VIEW, Uri.parse(material.link)) }
    }

    // Adds the attachments page once there is anything to show on it.
    fun refreshListItems() {
        // Appends the attachments page only when the list already holds some other page, and only
        // if either attachments or teaching materials are non-empty. The !! means a null listItems
        // value throws here, so this must run after the pages have been set.
        if (listItems.value?.any { it !is ClassworkPage.AttachmentsPage }!!) {
            if (attachments.value.orEmpty().isNotEmpty() || teachingMaterials.value.orEmpty().isNotEmpty()) {
                listItems.appendToLiveList(listOf(ClassworkPage.AttachmentsPage(attachments, teachingMaterials)))
            }
        }
    }

    /**
     * The data is reloaded every time the lifecycle owner starts.
     */
    override fun onStart(owner: LifecycleOwner) = clearItems()
}
