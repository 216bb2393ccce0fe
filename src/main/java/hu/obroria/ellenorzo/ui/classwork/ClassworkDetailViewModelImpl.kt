/*
 * Backs the classwork detail screen: it takes the opening parameters, loads the active profile,
 * and through ClassworkRepository reloads the classwork, saves or submits the solution text, and
 * deletes or uploads solution attachments. Repository work runs on RxJava streams on the io
 * scheduler, and results update bindable properties and LiveData lists on the main thread. Each
 * subscription it makes is added to disposables. The pages in listItems decide what setProgress
 * allows, since the upload button is enabled only on a solution page while submission is open.
 * Attachment downloads and saves are handed to the delegated AttachmentActions.
 */
package hu.obroria.ellenorzo.ui.classwork

import android.app.Application
import app.accesscontrol.ProfileActionFunction
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Spanned
import android.text.SpannedString
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.FragmentTransactionHost
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ScreenView
import app.ui.actions.ViewAttachable
import app.sync.ClassworkRepository
import mapper.EvaluationMapper
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.model.getIndexOfElementFromList
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import app.classwork.detail.ClassworkDetailDismissRunnable
import app.classwork.detail.ClassworkDetailParameters
import app.classwork.detail.ClassworkDetailView
import app.classwork.detail.ClassworkDetailState
import app.profile2.ProfileRepository
import app.extras.appendToLiveList
import app.extras.containsAny
import app.extras.setListItem
import ui.listeners.AttachmentActions
import app.api.error.isNetworkError
import app.api.error.isNotFound
import attachment.AttachmentGateway
import attachment.AttachmentUpload
import auth.AuthenticationService
import java.io.UnsupportedEncodingException
import io.reactivex.Completable
import hu.obroria.ellenorzo.data.realm.MappingFunction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KProperty

class ClassworkDetailViewModelImpl(
    callbacks: BindingCallbackRegistry,
    dispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val attachmentActions: AttachmentActions,
    val application: Application,
    @JvmField val classworkService: ClassworkRepository,
    private val dataStore: ProfileRepository,
    val config: EvaluationMapper,
    internal val attachmentGateway: AttachmentGateway,
    viewAttachable: ViewAttachable,
) : AuthenticatedViewModel(callbacks, dispatcher, authenticationService, viewAttachable),
    ClassworkDetailView, AttachmentActions by attachmentActions {

    /**
     * Starts as false and is passed to both attachment download calls, so they share one flag.
     */
    private val isProcessing: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * One of the three conditions setProgress needs before it enables the upload button.
     */
    var solutionUploadAllowed = false
    /**
     * isInputValid compares the editor's plain text against this value. It starts empty, so any
     * typed text counts as unsaved.
     */
    var savedSolutionText: Spanned = SpannedString.valueOf("")
    /**
     * While this is null, showDescription and showSummary return without saving or sending
     * anything.
     */
    @JvmField var solutionUid: String? = null
    /**
     * Read only through isSubmissionOpen, which gates uploads, the leave prompt and input
     * validity.
     */
    var submissionStatus: Classwork.SubmissionStatus? = null

    /**
     * The attachments page holds these LiveData objects themselves rather than copies, so later
     * list updates reach the page without adding it again.
     */
    val teachingMaterials = MutableLiveData<List<ClassworkTeachingMaterial>>()
    val attachments = MutableLiveData<List<ClassworkAttachment>>()
    val solutionAttachments = MutableLiveData<List<ClassworkSolutionAttachment>>()

    /**
     * Both setters recompute headerVisible with the same rule: it is true only when subject and
     * category are both non-blank. For example, subject "Math" with a blank category gives false.
     */
    @get:Bindable
    var subjectText: String by bindString(193, onChange = { subject ->
        headerVisible = subject.isNotBlank() && subjectCategoryUid.isNotBlank()
    })

    @get:Bindable
    var subjectCategoryUid: String by bindString(190, onChange = { category ->
        headerVisible = !(category.isBlank() || subjectText.isBlank())
    })

    @get:Bindable
    var classworkTitle: String by bindString(46)

    @get:Bindable
    var classworkDescription: String by bindString(45)
        private set

    /**
     * Copied from the parameters. clearItems reads the uid from classworkDetailParameters instead
     * of this field.
     */
    var classworkUid: String = ""

    // The progress indicator stays visible while this value is non-zero.
    var currentPosition: Int = 0
        set(value) {
            // Works as a counter of running reloads. Two overlapping reloads take it 0→1→2. When
            // the first ends it drops to 1 and progress stays visible, and only the return to 0
            // hides it.
            progressVisible = value != 0
            field = value
        }

    @get:Bindable
    var progressVisible: Boolean by bindBoolean(151)

    /**
     * Starts hidden until both subject and category have been set non-blank.
     */
    @get:Bindable
    var headerVisible: Boolean by bindBoolean(85, false)

    @get:Bindable
    var listViewVisible: Boolean by bindBoolean(99)

    @get:Bindable
    var attachmentUploadButtonEnabled: Boolean by bindBoolean(28)

    val listItems = MutableLiveData<List<ClassworkDetailState>>()

    var isSolutionSaved = true

    /**
     * Only these three statuses count as open. Any other status makes isInputValid return false
     * and disables uploads.
     */
    val isSubmissionOpen: Boolean
        get() = submissionStatus.containsAny(
            Classwork.SubmissionStatus.OPEN,
            Classwork.SubmissionStatus.SENT_BACK,
            Classwork.SubmissionStatus.IN_PROGRESS,
        )

    /**
     * Set once by the activity; the same parameters again change nothing.
     */
    var classworkDetailParameters: ClassworkDetailParameters? = null
        set(params) {
        // The comparison uses equals. A null value, or one equal to the current value, skips the
        // profile load and the field copies below.
        if (params == null || field == params) return
        field = params
        // A null subject or category in the parameters leaves the earlier value, and so
        // headerVisible, unchanged.
        if (params.subjectText != null) {
            this.subjectText = params.subjectText
        }
        if (params.subjectCategoryUid != null) {
            this.subjectCategoryUid = params.subjectCategoryUid
        }
        classworkUid = params.classworkUid
        // The active profile is delivered on the main thread to ProfileLoadHandler together with
        // these parameters. A failure goes to handleError.
        val disposable = dataStore.getActiveProfile().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::handleError, onSuccess = ProfileLoadHandler(this, params))
        disposables.add(disposable)
    }

    /**
     * The substitute teacher given by the opener, shown on the info page.
     */
    val supplyTeacherText: String
        get() = classworkDetailParameters?.supplyTeacher.orEmpty()

    /**
     * Only assigns the parameters, so all of the work happens in the setter above.
     */
    override fun showAttachmentPicker(parameters: ClassworkDetailParameters) {
        classworkDetailParameters = parameters
    }

    override fun isLoading(): Boolean = progressVisible

    // The add-attachment button shows while uploads are possible.
    override fun isSubmitted(): Boolean = attachmentUploadButtonEnabled

    // The app bar is coloured after the subject category.
    override fun getTitle(): String = subjectCategoryUid

    override fun getSubtitle(): String = subjectText

    override fun getInputTitle(): String = classworkTitle

    override fun isTitleVisible(): Boolean = listViewVisible

    override fun isAppBarVisible(): Boolean = headerVisible

    override fun addItem(item: ClassworkDetailState) {
        listItems.appendToLiveList(listOf(item))
    }

    override fun hasNextPage(): Boolean = false

    /**
     * A list that was never set (null) also counts as empty.
     */
    override fun isEmpty(): Boolean = listItems.value.isNullOrEmpty()

    override fun isError(): Boolean = false

    /**
     * position indexes into listItems, so it must lie within the current list. The button is
     * enabled only when that page is a SolutionPage, uploads are allowed and submission is open.
     */
    override fun setProgress(position: Int) {
        attachmentUploadButtonEnabled =
            listItems.value?.get(position) is ClassworkDetailState.SolutionPage && solutionUploadAllowed && isSubmissionOpen
    }

    override fun getItems(): LiveData<List<ClassworkDetailState>> = listItems

    /**
     * Reloads the classwork details for the current parameters. Without parameters it returns
     * before touching the progress counter.
     */
    override fun clearItems() {
        val uid = classworkDetailParameters?.classworkUid ?: return

        // The counter goes up when the subscription starts and down when it terminates, whether by
        // success or by error. The fetch itself runs on io, and completion adds no handling beyond
        // that decrement.
        val disposable =
            dataStore.getActiveProfile()
                .doOnSubscribe { currentPosition += 1 }
                .observeOn(Schedulers.io())
                .flatMapCompletable { profile -> classworkService.fetchClassworkDetails(uid, profile) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { currentPosition -= 1 }.subscribeBy(
            { error: Throwable ->
                if (error.isNotFound) {
                    // A not-found error shows the item-not-found message and passes a
                    // ReloadHandler. Every other error gets the default showError.
                    showError(
                        error,
                        null, application.getString(R.string.errorMessageItemNotFound),
                        true, {}, ReloadHandler(this)
                    )
                } else {
                    showError(error)
                }
            },
        )
        disposables.add(disposable)
    }

    /**
     * Lets the user pick a file of any MIME type for the solution.
     */
    override fun clearInput() {
        runTransaction { activity ->
            var launcher: ActivityResultLauncher<String>? = null
            // The launcher is declared before registration so the callback can unregister it. Each
            // pick is then served by one fresh registration under PICK_FILE_KEY rather than piling
            // them up.
            launcher = activity.activityResultRegistry.register(PICK_FILE_KEY, ActivityResultContracts.GetContent()) { uri ->
                launcher?.unregister()
                // A cancelled pick gives no file and uploads nothing.
                if (uri != null) uploadSolutionAttachment(uri)
            }
            launcher.launch("*/*")
        }
    }

    /**
     * Uploads the picked file as a temporary file, adds it to the solution and reloads the
     * solution attachments (the steps of MappingFunction 5).
     */
    private fun uploadSolutionAttachment(uri: Uri) {
        // The result of MappingFunction is cast to Completable and run on io. Errors and
        // completion are passed to handlers that receive this view model.
        val disposable =
            (MappingFunction(this, 5).apply(uri) as Completable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                LoadErrorHandler(this),
                LoadingCounterDecrementAction(this)
            )
        disposables.add(disposable)
    }

    // Read by the shared upload step.
    val profileStore: ProfileRepository get() = dataStore
    /**
     * Exposes displayName for callers outside this class.
     */
    fun fileName(uri: Uri): String = displayName(uri)

    /**
     * The cursor is closed by use. If there is no cursor or no row, or the name column is null, it
     * falls back to the last path segment. For example, a uri ending in "/doc/42" with no name row
     * gives "42", and a uri with no segments gives "".
     */
    private fun displayName(uri: Uri): String =
        application.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty()

    /**
     * Downloads the classwork attachment. Each state change writes a copy carrying the new
     * download state back into attachments at the attachment's index.
     */
    override fun removeAttachment(attachment: ClassworkAttachment) {
        attachmentActions.downloadAttachment(
            this,
            isProcessing,
            { state ->
                attachments.setListItem(
                    attachment.copy(attachmentIsDownloaded = state),
                    attachment.getIndexOfElementFromList(attachments.value.orEmpty())
                )
            },
            {
                // The url from the repository is mapped to a file Uri. Errors are not delayed, and
                // the concurrency is unbounded.
                classworkService.getAttachmentUrl(attachment)
                    .flatMap(app.cases2.ViewModelFunction(this, attachment, 6) as io.reactivex.functions.Function<String, io.reactivex.Observable<android.net.Uri>>, false, Int.MAX_VALUE)
            }
        )
    }

    /**
     * Deletes the solution attachment under the active profile. This sets progressVisible directly
     * instead of using the currentPosition counter, and ClassworkDetailDismissRunnable runs
     * whether the delete succeeds or fails.
     */
    override fun removeSolutionAttachment(attachment: ClassworkSolutionAttachment) {
        val disposable =
            dataStore.getActiveProfile()
                .doOnSubscribe { progressVisible = true }
                .observeOn(Schedulers.io())
                .flatMapCompletable { profile -> classworkService.deleteSolutionAttachment(attachment, profile) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(ClassworkDetailDismissRunnable(this)).subscribeBy(onError = ::handleError)
        disposables.add(disposable)
    }

    /**
     * This and the next two overrides forward their arguments unchanged to attachmentActions.
     */
    override fun saveAttachment(
        y: FragmentTransactionHost,
        e: PublishSubject<*>,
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
        b: ScreenView,
        profile: Profile,
        grantTypeClientIdSecret: String,
        bs: ByteArray,
        a: AttachmentUpload.Source?,
        s: String?
    ): Observable<TemporaryFile> = attachmentActions.createTemporaryFile(b, profile, grantTypeClientIdSecret, bs, a, s)

    /**
     * Saves and then submits the solution, but only after the user confirms the dialog.
     */
    override fun showDescription(spanned: Spanned) {
        val uid = solutionUid ?: return

        val confirmation = showConfirmDialog(
            R.string.ClassworkDetail_SolutionPage_ConfirmSendTitle,
            R.string.ClassworkDetail_SolutionPage_ConfirmSendMessage,
            R.string.Confirm_Ok_Text,
            R.string.Confirm_Cancel_Text
        )
        // Sending (save, then submit, of the solution uid and text) starts only after the dialog is
        // confirmed. A dismissed dialog does not reach the send step.
        val sending = confirmation.filter { it == -1 }
            .flatMapSingleElement {
                // toSingleDefault turns the completed send into true. A dismissed dialog emits
                // nothing, so onSuccess never runs for it.
                classworkService.saveAndSubmitSolution(uid, spanned.toHtml()).subscribeOn(Schedulers.io()).toSingleDefault(true)
            }
        // A failure always shows the send-failed toast. A network error also shows the error
        // first.
        val disposable =
            sending.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = { error: Throwable ->
                if (error.isNetworkError) showError(error)
                showSimpleToast(R.string.ClassworkDetail_SolutionPage_SendIsFailedMessage)
            },
            onSuccess = { sent: Boolean ->
                if (sent) {
                    // After a successful send the classwork is reloaded before the success toast
                    // appears.
                    clearItems()
                    showSimpleToast(R.string.ClassworkDetail_SolutionPage_SendIsSuccessMessage)
                }
            }
        )
        disposables.add(disposable)
    }

    /**
     * Saves the solution text without submitting it, and there is no confirmation dialog.
     */
    override fun showSummary(spanned: Spanned) {
        val uid = solutionUid ?: return

        // The spanned solution text is converted with flag 0 before it is saved, and the result is
        // observed on the scheduler from AndroidSchedulers.mainThread().
        val disposable =
            classworkService.saveSolution(uid, spanned.toHtml()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            { error: Throwable ->
                if (error.isNetworkError) showError(error)
                // The failure toast shows for every error, and isSolutionSaved is left unchanged.
                showSimpleToast(R.string.ClassworkDetail_SolutionPage_SaveIsFailedMessage)
            },
            {
                clearItems()
                showSimpleToast(R.string.ClassworkDetail_SolutionPage_SaveIsSuccessMessage)
                // Marked saved only after the repository confirms the save.
                isSolutionSaved = true
            }
        )
        disposables.add(disposable)
    }

    /**
     * Returns true and shows a confirm dialog when submission is open and the text has unsaved
     * edits. The activity finishes only when the dialog emits -1. Otherwise it returns false and
     * shows nothing.
     */
    override fun isEditable(): Boolean {
        if (isSubmissionOpen && !isSolutionSaved) {
            val disposable =
                showConfirmDialog(
                    null, R.string.ClassworkDetail_SolutionPage_ConfirmLeavePage,
                    R.string.Confirm_Ok_Text,
                    R.string.Confirm_Cancel_Text
                ).filter { it == -1 }
                .subscribe { _: Int? -> finishActivity() }
            disposables.add(disposable)
            return true
        }
        return false
    }

    override fun isInputValid(spanned: Spanned): Boolean {
        // Compares only the plain strings, so a styling-only change still counts as saved. For
        // example, saved "abc" and typed "abc" give true.
        isSolutionSaved = savedSolutionText.toString() == spanned.toString()

        // Valid only while submission is open, and then only if there is text or at least one
        // solution attachment.
        return isSubmissionOpen && (spanned.isNotEmpty() || !solutionAttachments.value.isNullOrEmpty())
    }

    /**
     * Downloads the solution attachment with an empty state callback, so no list entry is updated.
     */
    override fun showSolutionAttachment(attachment: ClassworkSolutionAttachment) {
        attachmentActions.downloadAttachment(
            this,
            isProcessing,
            {},
            {
                // The url is mapped to a Uri through ProfileActionFunction. Errors are not
                // delayed, and the concurrency is unbounded.
                classworkService.getSolutionAttachmentUrl(attachment)
                    .flatMap({ url -> ProfileActionFunction(this, attachment, 11).apply(url) as Observable<Uri> }, false, Int.MAX_VALUE)
            }
        )
    }

    override fun showTeachingMaterial(material: ClassworkTeachingMaterial) {
        // Logs the selection before opening the material's link with ACTION_VIEW.
        appStoreServiceContainer.logSelectItem("ClassworkDetail", "onClassworkTeachingMaterialClicked", "ClassworkTeachingMaterial")
        startActivityForIntent { Intent(Intent.ACTION_VIEW, Uri.parse(material.link)) }
    }

    // Adds the attachments page once there is anything to show on it.
    fun refreshListItems() {
        // Appends the attachments page only when the list already holds some other page, and only
        // if either attachments or teaching materials are non-empty. Teaching materials may arrive
        // before the pages are set; they are added with the pages then. At most one attachments
        // page is kept.
        if (listItems.value.orEmpty().any { it !is ClassworkDetailState.AttachmentsPage } &&
            listItems.value.orEmpty().none { it is ClassworkDetailState.AttachmentsPage }) {
            if (attachments.value.orEmpty().isNotEmpty() || teachingMaterials.value.orEmpty().isNotEmpty()) {
                listItems.appendToLiveList(listOf(ClassworkDetailState.AttachmentsPage(attachments, teachingMaterials)))
            }
        }
    }

    /**
     * Each lifecycle start triggers a fresh reload of the classwork details.
     */
    override fun onStart(owner: LifecycleOwner) = clearItems()

    private fun showSimpleToast(message: Int) {
        // The toast needs an activity, so it is shown inside runTransaction.
        runTransaction { activity -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Converts the editor text to HTML with each line as its own paragraph. Both the save and the
     * submit path use this format.
     */
    private fun Spanned.toHtml(): String = HtmlCompat.toHtml(this, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

    companion object {
        // Fixed key under which clearInput registers its file-pick launcher.
        private const val PICK_FILE_KEY = "ClassworkDetail.pickSolutionAttachment"

        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            ClassworkDetailViewModelImpl::subjectText,
            ClassworkDetailViewModelImpl::subjectCategoryUid,
            ClassworkDetailViewModelImpl::classworkTitle
        )
    }
}
