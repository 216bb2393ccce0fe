package hu.obroria.ellenorzo.ui.cases.detail

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.attachment.AttachmentStateUpdater
import app.attachment.DetailHeaderBinder
import app.cases2.CaseRepository
import app.cases3.CaseDetailParameters
import app.extras.caseDetailParameters
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import attachment.AttachmentActionsImpl
import attachment.AttachmentRepository
import auth.AuthenticationService
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.BaseCase
import hu.obroria.ellenorzo.data.model.cases.Decision
import hu.obroria.ellenorzo.data.model.cases.State
import hu.obroria.ellenorzo.data.model.cases.TmgiCase
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ui.listeners.AttachmentActions
import kotlin.reflect.KProperty
import app.sync.ActionLambda
import io.reactivex.Completable

/**
 * One e-administration case of the cases list: its type and document number, state, dates, the
 * student, the administrator, the reason, the attachments and mandatory documents, the printable
 * filed application, and a button to its latest decision (labelled for rectification when the
 * decision asks for one). The case comes from the local store and is fetched again from the server
 * for the signed-in profile each time the screen starts.
 *
 * The numbers of the rectification button's fields are the ids its include binding listens to
 * (53 text, 54 visibility, 156/157 the second button's text and visibility).
 */
class CaseDetailsViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val application: Application,
    val caseRepository: CaseRepository,
    val attachmentRepository: AttachmentRepository
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    CaseDetailsViewModel,
    AttachmentActions by AttachmentActionsImpl(attachmentRepository) {

    private var titleText: String by bindString(BR.titleText)
    private var subtitleText: String by bindString(BR.subjectText)
    private var stateText: String by bindString(BR.modeText)
    private var sentDateText: String by bindString(BR.timeText)
    private var administratorText: String by bindString(BR.teacherText)
    private var reasonText: String by bindString(BR.description)
    private var studentNameText: String by bindString(BR.surname)
    private var educationIdText: String by bindString(BR.firstname)
    private var printableText: String by bindString(BR.message)
    private var printableDownloaded: Boolean by bindBoolean(BR.attachmentsVisible)
    private var decisionButtonText: String by bindString(53)
    private var decisionButtonVisible: Boolean by bindBoolean(54)
    private var progressVisible: Boolean by bindBoolean(BR.progressVisible)

    private val attachments = MutableLiveData<List<EAdminAttachment>>(emptyList())

    /**
     * The case's mandatory documents, as attachment rows.
     */
    private val pendingAttachments = MutableLiveData<List<EAdminAttachment>>(emptyList())

    /**
     * The case on screen; null until the local store gives it.
     */
    var caseDetails: BaseCase? = null
        private set

    private val caseIds = BehaviorSubject.create<String>()
    private val refreshRequests = BehaviorSubject.createDefault(Unit)
    private val printableDownloading = BehaviorSubject.createDefault(false)
    private val attachmentDownloading = BehaviorSubject.createDefault(false)

    override var caseId: String?
        get() = caseIds.value
        set(value) {
            if (value != null && value != caseIds.value) caseIds.onNext(value)
        }

    init {
        val profileCases = Observable.combineLatest(profileChanges, caseIds) { profile, id -> profile to id }
        disposables += profileCases
            .switchMap { (profile, id) -> caseRepository.observeCase(id, profile).subscribeOn(Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showCase(it) }, { handleError(it) })
        disposables += profileCases
            .switchMap { pair -> refreshRequests.map { pair } }
            .observeOn(AndroidSchedulers.mainThread())
            .concatMapCompletable { (profile, id) -> fetch(profile, id) }
            .subscribe({}, { handleError(it) })
    }

    private fun fetch(profile: Profile, id: String) =
        (ActionLambda(this, id, 9).apply(profile) as Completable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .onErrorComplete { error ->
                showError(error)
                true
            }

    private fun showCase(case: BaseCase) {
        caseDetails = case
        titleText = case.typeName.orEmpty()
        subtitleText = case.documentNumber.orEmpty()
        stateText = case.state.name
        sentDateText = DateFormatter.format(case.sentDate)
        administratorText = case.administratorName.orEmpty()
        // A TMGI request shows its justification type and the requested absence before its reason.
        reasonText = (case as? TmgiCase)?.let { tmgi ->
            val interval = listOfNotNull(tmgi.requestedAbsenceStart, tmgi.requestedAbsenceEnd).joinToString(" - ") { DateFormatter.format(it) }
            listOfNotNull(tmgi.justificationType, interval.ifEmpty { null }, tmgi.reason).joinToString("<br>")
        }
            ?: case.reason.orEmpty()
        studentNameText = listOfNotNull(case.studentFamilyName, case.studentFirstName).joinToString(" ")
        educationIdText = case.studentEducationId.orEmpty()
        printableText = case.filedDocumentId?.let { printableName(it) }.orEmpty()
        // Rows keep the download state they already have.
        val known = attachments.value.orEmpty().associateBy { it.id }
        attachments.value = case.attachmentList.map { known[it.id] ?: it }
        val knownDocuments = pendingAttachments.value.orEmpty().associateBy { it.id }
        pendingAttachments.value = case.applicationMandatoryDocumentList.mapNotNull { document ->
            val fileId = document.file?.fileId ?: return@mapNotNull null
            knownDocuments[fileId] ?: EAdminAttachment(id = fileId, fileName = document.fileName, profileId = document.profileId)
        }
        val decision = latestDecision(case)
        decisionButtonVisible = decision != null
        decisionButtonText = application.getString(
            if (decision != null && needsRectification(case, decision)) R.string.Rectification_title else R.string.CaseDetails_Decision
        )
    }

    private fun latestDecision(case: BaseCase): Decision? =
        case.decisions.maxByOrNull { it.decisionDate?.toEpochMilli() ?: Long.MIN_VALUE }

    private fun needsRectification(case: BaseCase, decision: Decision) =
        decision.judgement?.rectificiationType == true && case.decisions.size == 1 &&
            case.state.stateType == State.StateType.NEEDS_CORRECTION

    private fun printableName(documentId: String) = "kerelem_$documentId.pdf".replace("/", "_")

    override fun onStart(owner: LifecycleOwner) = refresh()

    override fun refresh() {
        refreshRequests.onNext(Unit)
    }

    override fun onRetry() = refresh()

    /**
     * Opens the latest decision of the case.
     */
    override fun onSubmit() {
        val case = caseDetails ?: return
        val decision = latestDecision(case) ?: return
        val parameters = CaseDetailParameters(
            decision, case.typeName.orEmpty(), case.id, case.documentNumber.orEmpty(), case.decisions.size, case.state
        )
        startActivity { activity ->
            Intent().setClassName(activity, DECISION_DETAIL_ACTIVITY).also { it.caseDetailParameters = parameters }
        }
    }

    /**
     * Downloads the attachment (or takes it from the file cache) and opens it; the row shows the
     * download state meanwhile.
     */
    override fun openAttachment(attachment: EAdminAttachment) {
        val list = if (pendingAttachments.value.orEmpty().any { it.id == attachment.id }) pendingAttachments else attachments
        downloadAttachment(this, attachmentDownloading, AttachmentStateUpdater(list, attachment)) {
            attachmentRepository.downloadEAdminAttachment(attachment, ATTACHMENT_PATH)
        }
    }

    override fun downloadAttachment(attachment: EAdminAttachment) = openAttachment(attachment)

    /**
     * Downloads the printable filed application and opens it.
     */
    override fun onPrintableClicked() {
        val documentId = caseDetails?.filedDocumentId ?: return
        downloadAttachment(this, printableDownloading, { state -> printableDownloaded = state == AttachmentDownloadState.DOWNLOADED }) {
            attachmentRepository.downloadByUrl("$ATTACHMENT_PATH/$documentId", printableName(documentId))
        }
    }

    override fun showMessage(message: String) {
        runTransaction { activity ->
            androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    fun setLoading(loading: Boolean) {
        progressVisible = loading
    }

    override fun handleError(error: Throwable) {
        setLoading(false)
        super.handleError(error)
    }

    override fun isLoading(): Boolean = progressVisible

    override fun isRead(): Boolean = false

    override fun isExpanded(): Boolean = decisionButtonVisible

    override fun isVisible(): Boolean = caseDetails != null

    override fun getCategory(): String? = caseDetails?.typeCode

    override fun getTypeName(): String = titleText

    override fun getSubtitle(): String = subtitleText

    override fun getState(): String = stateText

    override fun getDateText(): String = sentDateText

    override fun getDisplayDate(): String = sentDateText

    override fun getTeacherName(): String = administratorText

    override fun getCreatorName(): String? = null

    override fun getSchoolName(): String? = null

    override fun getStatusText(): String? = caseDetails?.state?.stateDescription

    override fun getHeaderText(): String = decisionButtonText

    override fun getDescription(): String = reasonText

    override fun getSubViewModel(): DetailHeaderBinder? = null

    override val studentName: String get() = studentNameText

    override val studentEducationId: String get() = educationIdText

    override val printableFileName: String? get() = printableText.ifEmpty { null }

    override val isPrintableDownloaded: Boolean get() = printableDownloaded

    override fun getAttachments(): LiveData<List<EAdminAttachment>> = attachments

    override fun getPendingAttachments(): LiveData<List<EAdminAttachment>> = pendingAttachments

    companion object {
        private const val ATTACHMENT_PATH = "dokumentumok/kerelmek"
        private const val DECISION_DETAIL_ACTIVITY = "hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailActivity"

        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            CaseDetailsViewModelImpl::titleText,
            CaseDetailsViewModelImpl::progressVisible
        )
    }
}
