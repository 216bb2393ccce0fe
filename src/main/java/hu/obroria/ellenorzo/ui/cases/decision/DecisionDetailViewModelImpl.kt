/*
 * Takes the decision from CaseDetailParameters once, shows its attachments through the base list
 * LiveData, and derives every text getter from the decision on each read. The rectification flow
 * works in three steps. clearSelection picks and uploads a file and appends a row with a
 * fileTemporaryUid. onDelete drops such rows. onRectificationClicked collects them through
 * attachments and posts them with the case. Downloads of existing attachments and of the printable
 * document both go through downloadAttachment, each with its own in-progress subject. Until
 * setUploadCallback runs, the getters return null or false.
 */
package hu.obroria.ellenorzo.ui.cases.decision

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.files.FileRepository
import hu.obroria.ellenorzo.data.model.cases.OtherThingsToDoAttachment
import androidx.lifecycle.MutableLiveData
import app.cases2.CaseRepository
import app.cases3.CaseDetailParameters
import app.cases3.RectificationDetailPost
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import attachment.AttachmentActionsImpl
import attachment.AttachmentRepository
import auth.AuthenticationService
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.AttachmentType
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.cases.CaseType
import hu.obroria.ellenorzo.data.model.cases.Decision
import hu.obroria.ellenorzo.data.model.toOtherThingsToDoAttachment
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import io.reactivex.Completable
import io.reactivex.Observable
import app.cases.SignerNameUpdater
import app.cases.DownloadAttachmentAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import presenters.FilePicker
import app.cases.DecisionDetailFunction
import io.reactivex.functions.Function
import ui.listeners.AttachmentActions
import kotlin.reflect.KProperty

/**
 * One decision of a case (opened from the case details screen with CaseDetailParameters): its
 * date, type, adjudication, justification, the proven absence it accepts, its attachments and the
 * printable decision document. When the decision asks for a rectification, the guardian adds
 * attachments (uploaded as temporary files of the e-administration) and sends them as a
 * rectification of the case with the OK button.
 */
class DecisionDetailViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val application: Application,
    val caseRepository: CaseRepository,
    val attachmentRepository: AttachmentRepository,
    @JvmField val fileReader: FileRepository
) : AuthenticatedListViewModelImpl<EAdminAttachment>(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    DecisionDetailViewModel,
    AttachmentActions by AttachmentActionsImpl(attachmentRepository) {

    /**
     * The name of the decision's signer, once known.
     */
    override var signerName: String? by bindableString(BR.teacherText)
    /**
     * Set while a picked file uploads; isActionVisible hides the OK button meanwhile.
     */
    private var uploading: Boolean by bindBoolean(BR.reservationProgressVisible)
    /**
     * The delegate is exposed as a field, and printableDownloaded below is backed by it.
     */
    @JvmField val fileReadyDelegate = bindBoolean(BR.attachmentsVisible)
    private var printableDownloaded: Boolean by fileReadyDelegate

    /**
     * The screen's parameters; null until the activity sets them.
     */
    var parameters: CaseDetailParameters? = null
        private set

    private val decision: Decision? get() = parameters?.decision

    val attachmentUris = mutableMapOf<String, Uri>()
    @JvmField val fileNameResolver: FileRepository = fileReader

    /**
     * The uploads that go with the rectification: the rows added as temporary files.
     */
    val attachments: List<OtherThingsToDoAttachment>
        get() = items.value.orEmpty().filter { it.fileTemporaryUid != null }.map { it.toOtherThingsToDoAttachment() }
    val attachmentsLiveData: MutableLiveData<List<EAdminAttachment>> get() = items as MutableLiveData<List<EAdminAttachment>>
    /**
     * These are separate subjects, so an attachment download and a printable download are tracked
     * apart.
     */
    private val attachmentDownloading = BehaviorSubject.createDefault(false)
    private val printableDownloading = BehaviorSubject.createDefault(false)

    init {
        // Keeps currentProfile, for which the add attachment button uploads.
        disposables += profileChanges.subscribe({}, { handleError(it) })
    }

    override fun setUploadCallback(parameters: CaseDetailParameters?) {
        // Only the first non-null parameters are taken. Later calls keep the current decision and
        // the list as edited so far.
        if (parameters == null || this.parameters != null) return
        this.parameters = parameters
        // The list starts with the decision's own attachments, none of which has a temporary uid.
        setItems(parameters.decision.attachmentList)
        // The signer is the one the e-administration names for the child and its institute.
        disposables += caseRepository.getChild()
            .flatMap { child -> caseRepository.getSigner(child.id, child.instituteId) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { error -> logger.error("Signer not loaded", error) }, onSuccess = SignerNameUpdater(this))
        // BR._all makes the binding re-read every property, since all the getters depend on the
        // parameters just set.
        callbackRegistry.propertyChangeRegistry.notifyCallbacks(this, BR._all, null)
    }

    override fun getTitle(): String? = parameters?.longName

    override fun getSubtitle(): String? = parameters?.documentNumber

    override val decisionDateText: String? get() = decision?.decisionDate?.let { DateFormatter.format(it) }

    override fun getDateLabel(): String? = decisionDateText

    override val adjudication: String? get() = decision?.adjudication

    override val justification: String? get() = decision?.justification

    override val judgementText: String? get() = decision?.judgement?.name

    override val provenAbsenceText: String?
        get() {
            // No start gives null even when an end exists. A start alone shows that one date. Both
            // give "start - end", each formatted by DateFormatter.
            val start = decision?.requestedAbsenceStart ?: return null
            val end = decision?.requestedAbsenceEnd ?: return DateFormatter.format(start)
            return "${DateFormatter.format(start)} - ${DateFormatter.format(end)}"
        }

    override val printableFileName: String?
        get() = decision?.filedDocumentId?.let { printableName(it) }

    override val isPrintableDownloaded: Boolean get() = printableDownloaded

    override val isRectificationVisible: Boolean get() = parameters?.needsRectification == true

    override val canDeleteAttachments: Boolean get() = isRectificationVisible

    override fun isActionVisible(): Boolean = isRectificationVisible && !uploading

    override fun isUploading(): Boolean = uploading

    /**
     * Every row is counted, uploads included, and the count is returned as a decimal string.
     */
    override fun getAttachmentSize(): String = items.value.orEmpty().size.toString()

    override fun getErrorMessage(): String? = null

    override fun getDownloadUrl(): String? = decision?.filedDocumentId?.let { "$DECISION_PATH/$it" }

    override fun getMimeType(): String = "application/pdf"

    override fun getAttachmentType(): String = AttachmentType.OPTIONAL.name

    override fun getAttachmentName(): String? = printableFileName

    override fun getFileExtension(): String = ".pdf"

    /**
     * For example, document id "a/b" gives "hatarozat_a_b.pdf". The replace runs on the whole
     * built name, so every slash becomes an underscore.
     */
    private fun printableName(documentId: String) = "hatarozat_$documentId.pdf".replace("/", "_")

    override fun onSelect(attachment: EAdminAttachment) = openAttachment(attachment)

    /**
     * Downloads the attachment (or takes it from the file cache) and opens it. Attachments added for
     * the rectification are only on the server as temporary files and are not opened.
     */
    override fun openAttachment(attachment: EAdminAttachment) {
        if (attachment.fileTemporaryUid != null) return
        // The download state reported by downloadAttachment is written back into that attachment's
        // row.
        @Suppress("UNCHECKED_CAST")
        downloadAttachment(this, attachmentDownloading, { state -> updateAttachment(attachment, state) },
            DownloadAttachmentAction(this, attachment, ATTACHMENT_PATH) as () -> Observable<Uri>)
    }

    private fun updateAttachment(attachment: EAdminAttachment, state: AttachmentDownloadState) {
        // Only rows with the same id and the same temporary uid change. The new list goes through
        // setItems, so the list flags are recomputed too.
        setItems(items.value.orEmpty().map { if (it.id == attachment.id && it.fileTemporaryUid == attachment.fileTemporaryUid) it.copy(attachmentIsDownloaded = state) else it })
    }

    /**
     * Downloads the printable decision document and opens it.
     */
    override fun onDownloadClicked() {
        val documentId = decision?.filedDocumentId ?: return
        // The flag turns true only for the DOWNLOADED state; any other state clears it.
        downloadAttachment(this, printableDownloading, { state -> printableDownloaded = state == AttachmentDownloadState.DOWNLOADED }) {
            attachmentRepository.downloadByUrl("$DECISION_PATH/$documentId", printableName(documentId))
        }
    }

    /**
     * Removes an attachment added for the rectification.
     */
    override fun onDelete(attachment: EAdminAttachment) {
        // A row without a temporary uid came with the decision and is never removed here. Every
        // row carrying this uid is removed.
        val uid = attachment.fileTemporaryUid ?: return
        setItems(items.value.orEmpty().filterNot { it.fileTemporaryUid == uid })
    }

    /**
     * The add attachment button: lets the user pick a file and uploads it for the rectification. A
     * cancelled pick changes nothing.
     */
    override fun clearSelection() {
        // A known profile is needed, which the init subscription supplies, and so is an open
        // rectification; otherwise the tap does nothing.
        if (currentProfile == null || !isRectificationVisible) return
        dialogQueue.dispatch { activity ->
            @Suppress("UNCHECKED_CAST")
            disposables += FilePicker().pickFile(activity)
                .doOnSuccess { uploading = true }
                .flatMapObservable(DecisionDetailFunction(this, 1) as Function<Uri, Observable<EAdminAttachment>>)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Both flags are cleared whether the chain completes or fails.
                    uploading = false
                    progressVisible = false
                }
                .subscribeBy(
                    onError = { error ->
                        logger.error("Rectification attachment upload failed", error)
                        showError(error, R.string.attention, application.getString(R.string.Attachment_upload_error))
                    },
                    onNext = { attachment -> addItem(attachment) }
                )
        }
    }

    /**
     * The OK button: sends the added attachments as the rectification of the case, then closes the
     * screen. Without an attachment the user is asked to add one.
     */
    override fun onRectificationClicked() {
        val parameters = parameters ?: return
        // attachments holds only the uploaded rows, so the decision's own attachments alone do not
        // pass this check.
        if (attachments.isEmpty()) {
            showMessageDialog(R.string.attachment_is_mandatory_error_message_text, R.string.attention)
            return
        }
        // The rectification case type is looked up by its code on every send. If none exists, the
        // chain fails with NoSuchElementException and the sending error dialog is shown.
        disposables += caseRepository.getCaseTypes()
            .flatMapCompletable { types ->
                val type = types.firstOrNull { it.code == CaseType.Code.RECTIFICATION }
                    ?: return@flatMapCompletable Completable.error(NoSuchElementException("No rectification case type"))
                // The post carries the case id, the type's short code name, the type itself, the
                // uploads and the case state from the parameters.
                caseRepository.createRectification(
                    RectificationDetailPost(
                        parameters.caseId, type.code.shortName, type,
                        attachments, parameters.caseState
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressVisible = true }
            .doFinally { progressVisible = false }
            .subscribeBy(
                onError = { error ->
                    logger.error("Rectification could not be sent", error)
                    showError(error, R.string.attention, application.getString(R.string.Error_happened_during_case_sending_message))
                },
                onComplete = { finishActivity() }
            )
    }

    /**
     * The decision comes with the screen's parameters; nothing is loaded from the store.
     */
    override fun clearItems() = Unit

    /**
     * This reads the list directly instead of the listViewVisible flag that the base class
     * returns.
     */
    override fun hasNextPage(): Boolean = items.value.orEmpty().isNotEmpty()

    companion object {
        private const val ATTACHMENT_PATH = "dokumentumok/hatarozatok"
        private const val DECISION_PATH = "dokumentumok/hatarozatok"

        // The array lists the delegated properties in declaration order, as the base class's array
        // does.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            DecisionDetailViewModelImpl::signerName,
            DecisionDetailViewModelImpl::uploading
        )
    }
}
