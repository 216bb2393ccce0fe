/*
 * Holds the state of the homework detail screen: the pages, both attachment lists, the solution
 * text and the loading flag, which the bindings and the pager read. setSolutionListener must be
 * called first: it stores the parameters and starts a stream from the local store, and every later
 * reload, through onStart or clearItems, only refreshes the store from the server. Changes to the
 * store then flow back through observeHomework into the pages. Editing the solution is allowed
 * only when allowToSendSolution is set, the status is editable and submittedHomeworkId is not
 * blank; saving, sending and attachment changes all check these before doing any work. Downloads
 * share one `downloading` subject, and each one updates the download state of its own item by
 * copying it into a new list.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Spanned
import android.text.SpannedString
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.error.isNotFound
import app.files.FileRepository
import app.zaldano.DispatchFunction
import app.homework.repository.HomeworkRepository
import app.profile2.ProfileRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.FragmentTransactionHost
import app.ui.actions.ScreenView
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import attachment.AttachmentActionsImpl
import attachment.AttachmentGateway
import attachment.AttachmentUpload
import auth.AuthenticationService
import homework.detail.HomeworkDetailCallback
import homework.detail.HomeworkDetailErrorHandler
import homework.detail.HomeworkDetailPage
import homework.detail.HomeworkDetailParameters
import homework.detail.HomeworkDetailPredicate
import homework.detail.HomeworkDetailRefreshCallback
import homework.detail.HomeworkDetailView
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.HomeworkAttachment
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.model.prefixWithProfileId
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import mapper.EvaluationMapper
import kotlin.reflect.KProperty
import app.sync.ActionLambda
import io.reactivex.functions.Function

/**
 * One homework of the active profile in pages: task, solution (students only), attachments and
 * info. The homework is read from the local store and refreshed from the server each time the
 * screen starts; a student's solution text and attachments are saved and sent through the
 * repository.
 */
class HomeworkDetailViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val homeworkRepository: HomeworkRepository,
    val profileRepository: ProfileRepository,
    val evaluationMapper: EvaluationMapper,
    val attachmentGateway: AttachmentGateway,
    val application: Application,
    @JvmField val fileReader: FileRepository
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    HomeworkDetailView {

    // Uploads, saves and downloads; their subscriptions end with the view model's.
    private val attachmentActions = AttachmentActionsImpl(attachmentGateway, disposables)

    /**
     * A bindable property whose changes are reported under BR.subjectName; when the opener gives a
     * subject, setSolutionListener sets it.
     */
    var subjectName: String by bindable(BR.subjectName)

    var subjectCategoryUid: String? by bindableString(BR.subjectCategoryUid)

    /**
     * Backs isLoading and setLoading; error handlers clear it so a failure does not leave the
     * progress indicator showing.
     */
    private var loadingVisible: Boolean by bindBoolean(BR.progressVisible)

    /**
     * Whether the opener gave the subject; a preset subject is not replaced by the loaded one.
     */
    var isSubjectPreset = false

    /**
     * Starts empty, so isEmpty is true before the first load, and isError is true as long as
     * nothing is loading.
     */
    val pages = MutableLiveData<List<HomeworkDetailPage>>(emptyList())

    /**
     * Replaced as a whole, never changed in place, when the download state of one attachment
     * changes, so observers see a new list.
     */
    val attachments = MutableLiveData<List<HomeworkAttachment>>(emptyList())

    /**
     * Also counts as solution content in hasContent, so a solution with only attachments can be
     * sent.
     */
    val solutionAttachments = MutableLiveData<List<HomeworkSolutionAttachment>>(emptyList())

    /**
     * Exposed so the layout can reach TaskTextFormatter.format through the view model.
     */
    val textFormatter = TaskTextFormatter

    /**
     * Returned by hasNextPage.
     */
    var hasMultiplePages = false

    /**
     * Empty until it is set; while it is blank, saving, sending and adding attachments all return
     * without doing anything.
     */
    var submittedHomeworkId: String = ""

    /**
     * Checked only by openAddAttachmentDialog, on top of isEditingEnabled.
     */
    var allowToAttachFile = false

    /**
     * One of the two conditions of isEditingEnabled, together with an editable status.
     */
    var allowToSendSolution = false

    /**
     * Set last when a homework is shown, so the bindings reading the state are refreshed then.
     */
    var status: Homework.Status? = null
        set(value) {
            // Each status change refreshes every binding, because isEditable, isSolutionSent and
            // the editing checks all read the status.
            field = value
            notifyAllChanged()
        }

    /**
     * Null until setSolutionListener runs; until then reload does nothing and homeworkUid is
     * empty.
     */
    private var parameters: HomeworkDetailParameters? = null

    /**
     * An index into pages; a position past the end makes isEditable false instead of failing.
     */
    private var selectedTab = 0

    // The solution text as stored on the server, and as last typed.
    private var savedSolutionText: Spanned = SpannedString.valueOf("")
    /**
     * This is the text submitSolution sends; isTextValid updates it on every edit, even when the
     * text is not valid.
     */
    private var currentSolutionText: Spanned = SpannedString.valueOf("")

    // True while an attachment is being downloaded; a second tap meanwhile is ignored.
    private val downloading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The stored id of the homework (the opener's), prefixed with its profile's id.
     */
    val homeworkUid: String get() = parameters?.homeworkUid.orEmpty()

    /**
     * The id the server knows the homework by: the stored id less its profile prefix.
     */
    private fun serverUid(profile: Profile): String = homeworkUid.removePrefix(prefixWithProfileId("", profile.id))

    /**
     * Stores the parameters that reload and homeworkUid read, and starts the stream that shows the
     * homework.
     */
    override fun setSolutionListener(listener: HomeworkDetailParameters) {
        // The activity passes its parameters on each creation; the same ones again change nothing.
        if (parameters == listener) return
        parameters = listener
        // The category uid is copied along with the name even when it is null, so a preset subject
        // always replaces both.
        if (listener.subjectText != null) {
            isSubjectPreset = true
            subjectName = listener.subjectText
            subjectCategoryUid = listener.subjectCategoryUid
        }
        // Every new set of parameters starts an observation of the homework it names.
        observeHomework(listener.homeworkUid)
    }

    /**
     * Shows the stored homework of the active profile, with its group name, on every change.
     */
    private fun observeHomework(homeworkUid: String) {
        // For the active profile, each stored change of the homework is matched with its group
        // name. distinctUntilChanged skips an emission equal to the one before, and
        // concatMapSingle keeps the lookups in order. The work runs on the io scheduler and the
        // results arrive on the main thread. An error ends the stream, so later changes in the
        // store are no longer shown.
        disposables.add(
            profileRepository.activeProfile
                .flatMapObservable { profile ->
                    homeworkRepository.observeHomework(homeworkUid, profile)
                        .distinctUntilChanged()
                        .concatMapSingle { homework ->
                            evaluationMapper.groupName(homework.groupUid).map { Triple(homework, profile, it) }
                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(HomeworkDetailCallback(this, 0))
                .doOnNext(HomeworkDetailCallback(this, 1))
                // The pages are built before the handler stores the status they depend on.
                .doOnNext { status = it.first.status }
                .subscribeBy(onError = HomeworkDetailErrorHandler(this), onNext = HomeworkLoadedHandler(this))
        )
    }

    /**
     * Refreshes the homework (and a student's solution) from the server; the stored copy shown
     * follows.
     */
    fun reload() {
        // Returns quietly when setSolutionListener has not run yet, for example when onStart comes
        // first.
        parameters ?: return
        // The refresh is keyed by serverUid rather than the stored uid; its result is written to
        // the store, and the stream from observeHomework shows it.
        disposables.add(
            profileRepository.activeProfile
                .flatMapCompletable { profile -> app.sync.DispatchFunction(this, serverUid(profile), 6).apply(profile) as Completable }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(HomeworkDetailRefreshCallback(this, 0))
                .subscribeBy(
                    onError = { error ->
                        if (error.isNotFound) {
                            // Nothing is left to show, so the screen closes once the user confirms.
                            setLoading(false)
                            // Clears the loading flag first, so the dialog is not shown over a
                            // progress indicator.
                            showMessageDialog(R.string.errorMessageItemNotFound, onPositive = { finishActivity() })
                        } else {
                            // Any other failure is passed to the common load error handling.
                            LoadErrorHandler(this)(error)
                        }
                    },
                    onComplete = HideLoadingAction(this)
                )
        )
    }

    /**
     * Every start of the screen refreshes the homework, including a return from another activity.
     */
    override fun onStart(owner: LifecycleOwner) = reload()

    override fun isLoading(): Boolean = loadingVisible

    /**
     * Called by the handlers and dialogs that finish the asynchronous actions, as well as inside
     * this class.
     */
    fun setLoading(loading: Boolean) {
        loadingVisible = loading
    }

    /**
     * Hides the progress indicator before the base class shows the error.
     */
    override fun handleError(error: Throwable) {
        setLoading(false)
        super.handleError(error)
    }

    /**
     * Shows the error at once (the base's showErrorDialog shows it only when subscribed).
     */
    fun showErrorDialog(error: Throwable) {
        // Unlike the base's showErrorDialog, this calls showError directly.
        showError(error)
    }

    /**
     * Whether the solution may still be changed and sent.
     */
    fun canSendSolution(): Boolean = status in EDITABLE_STATUSES

    /**
     * While no homework is loaded the status is null, which is in no set, so editing stays off
     * until a status arrives.
     */
    fun isEditingEnabled(): Boolean = allowToSendSolution && canSendSolution()

    /**
     * A solution has content when it has text or a solution attachment.
     */
    fun hasContent(text: Spanned): Boolean = text.isNotBlank() || !solutionAttachments.value.isNullOrEmpty()

    /**
     * Whether the shown page is the solution page and the solution can still be changed.
     */
    override fun isEditable(): Boolean =
        pages.value?.getOrNull(selectedTab) is HomeworkDetailPage.SolutionPage && isEditingEnabled()

    /**
     * SENT_BACK belongs to the editable set and not to this one, so a returned solution counts as
     * not sent.
     */
    override fun isSolutionSent(): Boolean = status in SENT_STATUSES

    /**
     * Returns the subject's category uid, not its name, and an empty string when none is set.
     */
    override fun getSubject(): String = subjectCategoryUid.orEmpty()

    /**
     * Taken from the first info page; returns empty when there are no pages or no info page.
     */
    override fun getDeadline(): String =
        pages.value?.filterIsInstance<HomeworkDetailPage.InfoPage>()?.firstOrNull()?.deadlineText.orEmpty()

    override fun getItems(): LiveData<List<HomeworkDetailPage>> = pages

    /**
     * Assigns a new list so that LiveData observers are notified; nothing checks for a page of the
     * same kind being there already.
     */
    override fun addItem(item: HomeworkDetailPage) {
        pages.value = pages.value.orEmpty() + item
    }

    /**
     * Keeps the current pages and refreshes from the server instead; the pages change only when
     * the store emits.
     */
    override fun clearItems() = reload()

    override fun hasNextPage(): Boolean = hasMultiplePages

    /**
     * Null and empty are both treated as empty.
     */
    override fun isEmpty(): Boolean = pages.value.isNullOrEmpty()

    /**
     * An empty list counts as an error only once loading has stopped, so a first load in progress
     * is not shown as a failure.
     */
    override fun isError(): Boolean = pages.value.isNullOrEmpty() && !isLoading()

    /**
     * Returns an empty title for a position with no page.
     */
    override fun tabTitle(position: Int): String =
        pages.value?.getOrNull(position)?.let { application.getString(it.titleResId) }.orEmpty()

    /**
     * isEditable depends on the selected tab, so every binding is refreshed.
     */
    override fun onTabSelected(position: Int) {
        selectedTab = position
        notifyAllChanged()
    }

    /**
     * Both copies are reset, so the text just set counts as both stored and typed.
     */
    override fun setSolutionText(text: Spanned) {
        savedSolutionText = text
        currentSolutionText = text
    }

    /**
     * Keeps the typed text for saving and sending; sending needs an editable solution with content.
     */
    override fun isTextValid(input: Spanned): Boolean {
        // Records the text before checking it, so an invalid edit is still what a later
        // submitSolution sends.
        currentSolutionText = input
        return isEditingEnabled() && hasContent(input)
    }

    /**
     * Saves the solution text without sending it.
     */
    override fun showDescription(description: Spanned) {
        // Returns without doing anything unless the solution is editable and has a submission id
        // to save under.
        if (!isEditingEnabled() || submittedHomeworkId.isBlank()) return
        // The text is sent as HTML; savedSolutionText changes only when the save succeeds.
        disposables.add(
            homeworkRepository.saveSolution(submittedHomeworkId, description.toHtml())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(HomeworkDetailRefreshCallback(this, 1))
                .subscribeBy(
                    onError = LoadErrorHandler(this),
                    onComplete = {
                        setLoading(false)
                        savedSolutionText = description
                        showMessage(R.string.ClassworkDetail_SolutionPage_SaveIsSuccessMessage)
                    }
                )
        )
    }

    /**
     * After confirmation saves the typed text and hands the solution in; the homework is reloaded
     * once the user has seen the result.
     */
    override fun submitSolution() {
        // Uses the same checks as saving; they are made before the confirmation dialog opens.
        if (!isEditingEnabled() || submittedHomeworkId.isBlank()) return
        // Takes the id and text now, so anything typed while the dialog is open is not sent.
        val id = submittedHomeworkId
        val text = currentSolutionText
        disposables.add(
            showConfirmDialog(
                R.string.ClassworkDetail_SolutionPage_ConfirmSendTitle,
                R.string.ClassworkDetail_SolutionPage_ConfirmSendMessage,
                R.string.Confirm_Ok_Text,
                R.string.Confirm_Cancel_Text
            )
                .filter(HomeworkDetailPredicate.INTEGER_NOT_MINUS_ONE)
                .flatMapCompletable {
                    // Runs only for the answers that HomeworkDetailPredicate.INTEGER_NOT_MINUS_ONE
                    // lets through; for any other answer no request is made.
                    homeworkRepository.submitSolution(id, text.toHtml())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(HomeworkDetailRefreshCallback(this, 0))
                }
                .subscribeBy(
                    onError = LoadErrorHandler(this),
                    onComplete = {
                        setLoading(false)
                        savedSolutionText = text
                        showMessageDialog(
                            R.string.ClassworkDetail_SolutionPage_SendIsSuccessMessage, onPositive = ReloadHandler(this)
                        )
                    }
                )
        )
    }

    override fun showMessage(message: Int) {
        // The toast waits until runTransaction has an activity to show it with.
        runTransaction { activity -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Lets the user pick a file, uploads it and adds it to the solution.
     */
    override fun openAddAttachmentDialog() {
        // Attaching needs its own flag as well as every condition of editing.
        if (!allowToAttachFile || !isEditingEnabled() || submittedHomeworkId.isBlank()) return
        // The picker is registered at run time under a fixed key and unregisters itself once its
        // result arrives, so the key is free again for the next pick.
        runTransaction { activity ->
            var launcher: ActivityResultLauncher<String>? = null
            launcher = activity.activityResultRegistry.register(PICK_FILE_KEY, ActivityResultContracts.GetContent()) { uri ->
                launcher?.unregister()
                // The uri is null when the user closes the picker without choosing a file.
                if (uri != null) uploadSolutionAttachment(uri)
            }
            // The MIME type pattern accepts every kind of file.
            launcher.launch("*/*")
        }
    }

    /**
     * The display name is looked up on the calling thread while the chain is built, before
     * anything is subscribed.
     */
    private fun uploadSolutionAttachment(uri: Uri) {
        disposables.add(
            profileRepository.activeProfile
                // Read through the file reader, then sent by app.quamevo.ProfileAttachmentMapper.
                .flatMapCompletable(DispatchFunction(this, uri, displayName(uri), 2) as io.reactivex.functions.Function<Profile, Completable>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(HomeworkDetailRefreshCallback(this, 0))
                .subscribeBy(onError = LoadErrorHandler(this), onComplete = HideLoadingAction(this))
        )
    }

    /**
     * Asks the content provider for the display name. When there is no cursor, no row or a null
     * name, it falls back to the uri's last path segment, and to an empty string when that is
     * missing too.
     */
    fun displayName(uri: Uri): String =
        application.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment.orEmpty()

    /**
     * A disabled attachment is ignored and no request is made for it.
     */
    override fun removeSolutionAttachment(attachment: HomeworkSolutionAttachment) {
        if (!attachment.isEnabled) return
        // The loading flag is cleared when the deletion completes; the list itself changes only
        // when the store emits again.
        disposables.add(
            profileRepository.activeProfile
                .flatMapCompletable { profile -> homeworkRepository.deleteAttachment(attachment, profile) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(HomeworkDetailRefreshCallback(this, 0))
                .subscribeBy(onError = LoadErrorHandler(this), onComplete = HideLoadingAction(this))
        )
    }

    /**
     * Downloads the attachment (or takes it from the file cache) and opens it in a viewer.
     */
    override fun showAttachment(attachment: HomeworkAttachment) {
        // All downloads share one `downloading` subject, so any download in progress blocks a new
        // one, whichever list it comes from.
        downloadAttachment(
            this,
            downloading,
            { state ->
                attachments.value = attachments.value.orEmpty().map {
                    // Attachments are matched by uid, and only the tapped one gets the new
                    // download state.
                    if (it.uid == attachment.uid) it.copy(attachmentIsDownloaded = state) else it
                }
            },
            { attachmentGateway.downloadKretaAttachment(attachment) }
        )
    }

    /**
     * Works like showAttachment, but solution attachments are matched by id instead of uid.
     */
    override fun showSolutionAttachment(solution: HomeworkSolutionAttachment) {
        downloadAttachment(
            this,
            downloading,
            { state ->
                solutionAttachments.value = solutionAttachments.value.orEmpty().map {
                    if (it.id == solution.id) it.copy(attachmentIsDownloaded = state) else it
                }
            },
            {
                // The repository gives the attachment's address, and that string is passed on to
                // ActionLambda kind 13 for the uri that is opened.
                homeworkRepository.getAttachmentUrl(solution)
                    .flatMap(ActionLambda(this, solution, 13) as Function<String, Observable<Uri>>)
            }
        )
    }

    /**
     * Uploads a file as a temporary file, the way every screen's attachment actions do.
     */
    override fun createTemporaryFile(
        screen: ScreenView,
        profile: Profile,
        fileName: String,
        content: ByteArray,
        attachmentSource: AttachmentUpload.Source?,
        solutionUid: String?
    ): Observable<TemporaryFile> =
        attachmentActions.createTemporaryFile(screen, profile, fileName, content, attachmentSource, solutionUid)

    /**
     * Passed on unchanged to the shared attachment actions.
     */
    override fun saveAttachment(host: FragmentTransactionHost, imageSaved: PublishSubject<*>, saveUri: () -> Observable<Uri>) =
        attachmentActions.saveAttachment(host, imageSaved, saveUri)

    /**
     * Passed on unchanged to the shared attachment actions; it is called above by both show
     * methods.
     */
    override fun downloadAttachment(
        host: FragmentTransactionHost,
        updateAttachmentState: BehaviorSubject<Boolean>,
        onStateChange: (AttachmentDownloadState) -> Unit,
        saveUri: () -> Observable<Uri>
    ) = attachmentActions.downloadAttachment(host, updateAttachmentState, onStateChange, saveUri)

    /**
     * With this flag, each line of the text becomes a paragraph of its own in the HTML that is
     * sent.
     */
    private fun Spanned.toHtml(): String = HtmlCompat.toHtml(this, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

    // Field id 0: every property of the view model changed.
    private fun notifyAllChanged() {
        // The null argument means no payload comes with the change.
        callbackRegistry.propertyChangeRegistry.notifyCallbacks(this, 0, null)
    }

    /**
     * Prepares a homework text (HTML) for the task page's web view.
     */
    object TaskTextFormatter {
        /**
         * Text that already holds an html tag, in any letter case, is returned as it is. Anything
         * else is wrapped in a document with a viewport tag, so that for example a bare paragraph
         * is laid out at device width in the web view.
         */
        fun format(text: String): String =
            if (text.contains("<html", ignoreCase = true)) text
            else "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>" +
                "<body>$text</body></html>"
    }

    companion object {
        /**
         * The file picker is registered under this key, and only one such registration exists at a
         * time.
         */
        private const val PICK_FILE_KEY = "HomeworkDetail.pickSolutionAttachment"

        /**
         * The statuses in which the solution may still be changed and sent.
         */
        private val EDITABLE_STATUSES = setOf(Homework.Status.OPEN, Homework.Status.IN_PROGRESS, Homework.Status.SENT_BACK)

        /**
         * The statuses in which isSolutionSent is true.
         */
        private val SENT_STATUSES = setOf(
            Homework.Status.WAITING_FOR_APPROVAL, Homework.Status.SENT, Homework.Status.ACCEPTED,
            Homework.Status.NOT_ACCEPTED, Homework.Status.EVALUATED
        )

        /**
         * Lists the three delegated bindable properties of the class in the order they are
         * declared.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            HomeworkDetailViewModelImpl::subjectName,
            HomeworkDetailViewModelImpl::subjectCategoryUid,
            HomeworkDetailViewModelImpl::loadingVisible
        )
    }
}
