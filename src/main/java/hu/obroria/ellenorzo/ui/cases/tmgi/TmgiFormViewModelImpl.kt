/*
 * Drives the TMGI request form. For each profile it loads the child, the e-administration case
 * types and the justification types together, and picks the case type to file under. It keeps
 * bound fields for the title, dates, chosen type, attachment flags and whether submit is enabled,
 * and every field that affects submission calls updateSubmitEnabled when it changes. Picked files
 * are uploaded as temporary files through AttachmentUploadAction and land in the mandatory list
 * (one document) or the optional list. submit checks the form, asks for confirmation and hands the
 * filing to DispatchFunction.
 */
package hu.obroria.ellenorzo.ui.cases.tmgi

import kotlin.reflect.KProperty
import rensato.callbacks.ViewModelCallback
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cases2.CaseRepository
import app.cases2.TmgiCaseRepository
import app.sync.DispatchFunction
import io.reactivex.functions.Function
import app.extras.appendToLiveList
import app.raldator.AttachmentUploadAction
import app.raldator.TmgiFormView
import app.files.FileRepository
import hu.obroria.ellenorzo.data.model.toApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.toOtherThingsToDoAttachment
import presenters.FilePicker
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.FragmentTransactionHost
import app.ui.actions.ScreenView
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import attachment.AttachmentUpload
import auth.AuthenticationService
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.AttachmentType
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.ApplicationDocumentType
import hu.obroria.ellenorzo.data.model.cases.ApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.cases.OtherThingsToDoAttachment
import hu.obroria.ellenorzo.data.model.cases.CaseType
import hu.obroria.ellenorzo.data.model.cases.Child
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.model.cases.TmgiCaseType
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.net.URLEncoder

/**
 * The TMGI request form (a guardian justifies the child's absence): the absence interval, the
 * justification type, the reason, the mandatory document of the type and optional attachments.
 * What the form needs (the child, the e-administration case type and the justification types) is
 * loaded for the signed-in profile; the request is filed as a case through the e-administration.
 *
 * The numbers are the data binding field ids case_tmgi_form_fragment's binding listens to.
 * getAttachmentsLive is the mandatory document, getAttachments the optional attachments.
 */
class TmgiFormViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val caseRepository: CaseRepository,
    @JvmField val tmgiCaseRepository: TmgiCaseRepository,
    private val eAdminApi: EAdminApiV1,
    private val application: Application,
    @JvmField val fileReader: FileRepository
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    TmgiFormView {

    /**
     * Both load and upload flags notify the same field id. isLoading reports true while either one
     * is set.
     */
    private var progressShown: Boolean by bindBoolean(151, onChange = { updateSubmitEnabled() })
    private var uploadRunning: Boolean by bindBoolean(151, onChange = { updateSubmitEnabled() })
    private var titleText: String by bindString(195)
    private var reasonText: String by bindString(154)
    private var caseTypeText: String by bindString(38)
    /**
     * Written only by updateSubmitEnabled.
     */
    private var submitEnabled: Boolean by bindBoolean(171)
    /**
     * True once a justification type is chosen; openAttachmentPicker also reads it.
     */
    private var attachmentVisible: Boolean by bindBoolean(13)
    /**
     * True when the mandatory list is not empty; updateAttachmentState keeps it in step with the
     * list.
     */
    private var mandatoryUploaded: Boolean by bindBoolean(106, onChange = { updateSubmitEnabled() })
    private var optionalUploaded: Boolean by bindBoolean(138)
    /**
     * The dates notify their binding field and re-evaluate submit on every change.
     */
    var startDay: LocalDate? by ObservableBindingProperty(null, { updateSubmitEnabled() }, 177, this)
        private set
    var endDay: LocalDate? by ObservableBindingProperty(null, { updateSubmitEnabled() }, 68, this)
        private set

    /**
     * Justification types offered in the dropdown; replaced on every form load.
     */
    private val caseTypes = ObservableField<List<TmgiCaseType>>(emptyList())
    private val selectedType = ObservableField<TmgiCaseType>()
    private val secondAttachmentLabel = ObservableInt(R.string.browse_file)
    /**
     * Size of both lists together, recounted whenever either upload flag is set.
     */
    private val attachmentCount = ObservableInt(0)

    val mandatoryAttachmentList = MutableLiveData<List<EAdminAttachment>>(emptyList())
    val optionalAttachmentList = MutableLiveData<List<EAdminAttachment>>(emptyList())

    val attachmentUris = mutableMapOf<String, Uri>()

    // What AttachmentUploadAction reads and records: the picker, the picked file's name and
    // content, and the documents uploaded for the chosen justification type.
    @JvmField val fileNameResolver: FileRepository = fileReader
    val filePicker = FilePicker()
    val mandatoryDocuments = mutableListOf<ApplicationMandatoryDocument>()
    val optionalAttachments = mutableListOf<OtherThingsToDoAttachment>()
    val formState = FormState()
    /**
     * Id of the chosen type, or null when none is chosen. mandatoryDocuments uses it to pick the
     * document type.
     */
    val uploadTypeId: Int? get() = selectedType.get()?.id

    /**
     * Serves the offered justification types as the mandatory document types, read live from
     * caseTypes.
     */
    inner class FormState {
        val mandatoryDocumentTypes: List<TmgiCaseType> get() = caseTypes.get().orEmpty()
    }

    /**
     * The document type of the justification type of this id, under which its document is filed.
     */
    fun List<TmgiCaseType>.updateTypeIdForSuccessfulUpload(typeId: Int?): ApplicationDocumentType? =
        firstOrNull { it.id == typeId }?.let { type ->
            ApplicationDocumentType(type.id, type.code, type.shortName, type.name, type.description, null, null, currentProfile?.id.orEmpty())
        }

    /**
     * Null until the form loads. updateSubmitEnabled and submit both require it, and onStart
     * reloads while it is null.
     */
    @JvmField var child: Child? = null
    @JvmField var caseType: CaseType? = null
    private var subjectText: String = ""
    private var formDisposable: Disposable? = null

    init {
        // Each new profile reloads the form on the main thread.
        disposables += profileChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadForm(it) }, { handleError(it) })
    }

    /**
     * Loads the child, the case type the request is filed as and the justification types.
     */
    fun loadForm(profile: Profile) {
        // A profile change during a load cancels the old load, so a late result cannot fill the
        // form with the previous profile's child.
        formDisposable?.dispose()
        // The three requests run together and succeed only if all of them do. Any failure fails
        // the whole load and leaves child null.
        val disposable = Singles.zip(caseRepository.getChild(), caseRepository.getCaseTypes(), tmgiCaseRepository.getTmgiCaseTypes())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ViewModelCallback(this, 4))
            .doFinally { setLoading(false) }
            .subscribeBy(
                onError = { error ->
                    logger.error("TMGI form could not be loaded for profile ${profile.id}", error)
                    showError(error)
                },
                onSuccess = { (loadedChild, types, tmgiTypes) ->
                    // The server names the TMGI kind; a single offered kind is taken as it.
                    val verification = types.firstOrNull { it.code == CaseType.Code.VERIFICATION_BY_PARENT } ?: types.singleOrNull()
                    if (verification == null) {
                        // Without a suitable case type, submit can never file. The dialog closes
                        // the screen, but the rest of the form is still filled below.
                        showMessageDialog(R.string.Error_happened_during_case_sending_message, R.string.attention, onPositive = { finishActivity() })
                    }
                    child = loadedChild
                    caseType = verification
                    subjectText = verification?.name.orEmpty()
                    titleText = getStudentName() + if (loadedChild.className.isNotBlank()) " (${loadedChild.className})" else ""
                    caseTypes.set(tmgiTypes)
                    // A type chosen before a reload stays chosen when it is still offered.
                    selectType(tmgiTypes.firstOrNull { it.id == selectedType.get()?.id })
                    updateSubmitEnabled()
                }
            )
        formDisposable = disposable
        // Also added to disposables, so clearing the view model cancels the load. The field serves
        // only the cancellation in the next loadForm.
        disposables.add(disposable)
    }

    /**
     * A form whose load failed is loaded again when the screen comes back.
     */
    override fun onStart(owner: LifecycleOwner) {
        val profile = currentProfile
        // The progress check keeps a second load from starting while one runs, and a loaded child
        // means no reload. Only a failed load is retried here.
        if (profile != null && child == null && !progressShown) loadForm(profile)
    }

    fun setLoading(value: Boolean) {
        progressShown = value
    }

    /**
     * Alias of setLoading.
     */
    fun setProgressVisible(value: Boolean) = setLoading(value)

    fun setUploadInProgress(value: Boolean) {
        uploadRunning = value
    }

    /**
     * True while the form load or an upload runs.
     */
    override fun isLoading(): Boolean = progressShown || uploadRunning

    override fun isUploading(): Boolean = uploadRunning

    /**
     * Clears only the load flag; a running upload keeps the indicator on.
     */
    override fun hideProgress() {
        progressShown = false
    }

    private fun updateSubmitEnabled() {
        // Requires a loaded child and case type, no load or upload running, both dates and a
        // chosen type. Date order and the mandatory document are checked only in isValid and
        // submit.
        submitEnabled = child != null && caseType != null && !progressShown && !uploadRunning &&
            startDay != null && endDay != null && selectedType.get() != null
    }

    override fun isSubmitEnabled(): Boolean = submitEnabled

    /**
     * Complete when the interval is given in order, a type is chosen and its document is attached.
     */
    override fun isValid(): Boolean {
        val start = startDay
        val end = endDay
        // An end on the start day is valid. For example, the 5th to the 5th is a one-day absence.
        return start != null && end != null && !end.isBefore(start) && selectedType.get() != null &&
            mandatoryAttachmentList.value.orEmpty().isNotEmpty()
    }

    // region Texts
    override fun getTitle(): String = titleText

    override fun setTitle(title: String?) {
        // Null is stored as empty text.
        titleText = title.orEmpty()
    }

    override fun getReason(): String = reasonText

    override fun setReason(reason: String?) {
        reasonText = reason.orEmpty()
    }

    // The description of the request is its reason.
    override fun getDescription(): String = reasonText

    override fun setDescription(description: String?) = setReason(description)

    /**
     * The name of the e-administration case type the request is filed as.
     */
    override fun getSubject(): String = subjectText

    override fun setSubject(subject: String?) {
        subjectText = subject.orEmpty()
    }

    /**
     * Family name first. trim removes the space when one part is empty, and the result is empty
     * before the child loads.
     */
    override fun getStudentName(): String = child?.let { "${it.lastName} ${it.firstName}".trim() }.orEmpty()

    override fun getStartDate(): String = startDay?.format(DateFormatter.DEFAULT).orEmpty()

    override fun getEndDate(): String = endDay?.format(DateFormatter.DEFAULT).orEmpty()

    // The last day of the requested absence.
    override fun getDeadline(): String = getEndDate()

    // The form has no terms to accept.
    override fun isAgreementChecked(): Boolean = true
    // endregion

    // region Dates
    override fun pickStartDate() = pickDate(startDay, null) { picked ->
        startDay = picked
        // An end before the new start no longer makes an interval.
        if (endDay?.isBefore(picked) == true) endDay = null
    }

    /**
     * The start date is the end picker's earliest day, so an end before the start cannot be
     * picked. The start picker has no lower limit.
     */
    override fun pickEndDate() = pickDate(endDay, startDay) { picked -> endDay = picked }

    /**
     * dialogQueue builds the picker once an activity is available. The picker opens on the current
     * value, else the earliest day, else today.
     */
    private fun pickDate(current: LocalDate?, earliest: LocalDate?, onPicked: (LocalDate) -> Unit) {
        dialogQueue.dispatch { activity ->
            val initial = current ?: earliest ?: LocalDate.now()
            // DatePickerDialog counts months from zero, hence monthValue - 1 going in and month +
            // 1 coming back. For example, March is 2 in the dialog and 3 in LocalDate.
            DatePickerDialog(
                activity,
                { _, year, month, day -> onPicked(LocalDate.of(year, month + 1, day)) },
                initial.year, initial.monthValue - 1, initial.dayOfMonth
            ).apply {
                if (earliest != null) {
                    // minDate is the start of the earliest day in the device's time zone, in epoch
                    // milliseconds.
                    datePicker.minDate = earliest.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                }
            }.show()
        }
    }
    // endregion

    // region Justification type
    override fun getTmgiCaseTypes(): ObservableField<List<TmgiCaseType>> = caseTypes

    override fun getSelectedCaseType(): ObservableField<TmgiCaseType> = selectedType

    /**
     * Returns the same field as getSelectedCaseType, so the selection and the dropdown value are
     * one object.
     */
    override fun getCaseTypeField(): ObservableField<TmgiCaseType> = selectedType

    override fun getCaseTypeName(): String = caseTypeText

    /**
     * The dropdown's text; a text naming an offered type chooses it.
     */
    override fun setCaseTypeName(caseTypeName: String?) {
        // A name matching an offered type selects that type. Text that matches none clears the
        // chosen type but keeps the typed text.
        caseTypeText = caseTypeName.orEmpty()
        selectType(caseTypes.get().orEmpty().firstOrNull { it.name == caseTypeName })
    }

    override fun onCaseTypeSelected(caseTypeName: String?) = setCaseTypeName(caseTypeName)

    /**
     * Sets the type and the dropdown text together; a null type leaves the text as it is.
     */
    private fun selectType(type: TmgiCaseType?) {
        selectedType.set(type)
        if (type != null) caseTypeText = type.name
        // The type's document can be attached once a type is chosen.
        attachmentVisible = type != null
        updateSubmitEnabled()
    }
    // endregion

    // region Attachments
    override fun isAttachmentVisible(): Boolean = attachmentVisible

    override fun hasAttachment(): Boolean = mandatoryUploaded

    override fun isSecondAttachmentVisible(): Boolean = optionalUploaded

    fun setMandatoryDocumentUploaded(value: Boolean) {
        mandatoryUploaded = value
        // Recounts both lists after each flag change.
        countAttachments()
    }

    fun setOptionalDocumentUploaded(value: Boolean) {
        optionalUploaded = value
        countAttachments()
    }

    private fun countAttachments() = attachmentCount.set(mandatoryAttachmentList.value.orEmpty().size + optionalAttachmentList.value.orEmpty().size)

    override fun getSecondAttachmentLabel(): ObservableInt = secondAttachmentLabel

    override fun getAttachmentsObservable(): ObservableInt = attachmentCount

    override fun getAttachmentsLive(): LiveData<List<EAdminAttachment>> = mandatoryAttachmentList

    override fun getAttachments(): LiveData<List<EAdminAttachment>> = optionalAttachmentList

    /**
     * The document of the chosen type.
     */
    override fun addAttachment() = pickAndUpload(AttachmentType.MANDATORY)

    override fun addSecondAttachment() = pickAndUpload(AttachmentType.OPTIONAL)

    /**
     * The type's document while it is missing, an optional attachment after it.
     */
    override fun openAttachmentPicker() =
        pickAndUpload(if (mandatoryUploaded || !attachmentVisible) AttachmentType.OPTIONAL else AttachmentType.MANDATORY)

    /**
     * The type's document replaces an earlier one; optional attachments accumulate.
     */
    override fun addAttachment(attachment: EAdminAttachment) {
        if (attachment.attachmentType == AttachmentType.MANDATORY) {
            // A second mandatory document replaces the first, so the list never holds more than
            // one.
            mandatoryAttachmentList.value = listOf(attachment)
        } else {
            optionalAttachmentList.appendToLiveList(listOf(attachment))
        }
        // The flags are recomputed from the lists, so they cannot drift from them.
        updateAttachmentState()
    }

    override fun removeAttachment(attachment: EAdminAttachment) {
        // Removal is tried on both lists, since the caller does not say which one holds the row;
        // equality decides the match.
        mandatoryAttachmentList.value = mandatoryAttachmentList.value.orEmpty() - attachment
        optionalAttachmentList.value = optionalAttachmentList.value.orEmpty() - attachment
        updateAttachmentState()
    }

    private fun updateAttachmentState() {
        setMandatoryDocumentUploaded(mandatoryAttachmentList.value.orEmpty().isNotEmpty())
        setOptionalDocumentUploaded(optionalAttachmentList.value.orEmpty().isNotEmpty())
    }

    /**
     * Lets the user pick a file, uploads it as a temporary file of the e-administration and adds it
     * to the form. A cancelled pick changes nothing.
     */
    private fun pickAndUpload(type: AttachmentType) {
        // Without a signed-in profile no picker opens.
        if (currentProfile == null) return
        // The upload action is given this view model and the type of the list the file is meant
        // for.
        dialogQueue.dispatch(AttachmentUploadAction(this, type))
    }

    /**
     * The upload of a picked file; its result is handed on on the main thread.
     */
    fun createTemporaryFile(screen: ScreenView, profile: Profile, fileName: String, content: ByteArray): Observable<TemporaryFile> =
        createTemporaryFile(screen, profile, fileName, content, null, null).observeOn(AndroidSchedulers.mainThread())

    /**
     * Uploads the file to the e-administration's temporary files; the request refers to it by id.
     */
    override fun createTemporaryFile(
        screen: ScreenView,
        profile: Profile,
        fileName: String,
        content: ByteArray,
        attachmentSource: AttachmentUpload.Source?,
        solutionUid: String?
    ): Observable<TemporaryFile> {
        // The whole file goes into one multipart part named fajl.
        val body = content.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The name is URL-encoded so that non-ASCII names survive in the part's header.
        val part = MultipartBody.Part.createFormData("fajl", URLEncoder.encode(fileName, "utf-8"), body)
        // The server's answer becomes a temporary file with LOCAL storage.
        return eAdminApi.createAttachment(part).map { it.toTemporaryFile(TemporaryFile.StorageType.LOCAL) }
    }

    override fun saveAttachment(host: FragmentTransactionHost, imageSaved: PublishSubject<Any?>, saveUri: () -> Observable<Uri>) {
        // Runs once the host has an activity. The saved uri goes to imageSaved, and errors go to
        // the error display.
        host.runTransaction {
            disposables += saveUri()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ imageSaved.onNext(it) }, { showError(it) })
        }
    }

    /**
     * Saves the attachment and opens it, reporting the download's state on the way.
     */
    override fun downloadAttachment(
        host: FragmentTransactionHost,
        updateAttachmentState: BehaviorSubject<Boolean>,
        onStateChange: (AttachmentDownloadState) -> Unit,
        saveUri: () -> Observable<Uri>
    ) {
        // The caller sees in progress with the busy flag set, then either DOWNLOADED followed by
        // the viewer intent, or NOT_DOWNLOADED followed by an error. doFinally always clears the
        // busy flag.
        host.runTransaction { activity ->
            onStateChange(AttachmentDownloadState.DOWNLOAD_IN_PROGRESS)
            updateAttachmentState.onNext(true)
            disposables += saveUri()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { updateAttachmentState.onNext(false) }
                .subscribe({ uri ->
                    onStateChange(AttachmentDownloadState.DOWNLOADED)
                    startActivity {
                        // The read grant lets the viewer app open a content uri this app owns.
                        Intent(Intent.ACTION_VIEW)
                            .setDataAndType(uri, activity.contentResolver.getType(uri))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                }, { error ->
                    onStateChange(AttachmentDownloadState.NOT_DOWNLOADED)
                    showError(error)
                })
        }
    }
    // endregion

    // region Submit
    override fun cancel() = finishActivity()

    /**
     * Both this and dismissDialog close every open dialog.
     */
    override fun clearErrors() = dismissDialogs()

    override fun dismissDialog() = dismissDialogs()

    /**
     * Asks for confirmation and files the request; on success a dialog tells so and closes the
     * screen, on failure the form stays as it was.
     */
    override fun submit() {
        val loadedChild = child
        val verification = caseType
        val type = selectedType.get()
        val start = startDay
        val end = endDay
        // An incomplete form, or an end before the start, returns without any message.
        if (loadedChild == null || verification == null || type == null || start == null || end == null || end.isBefore(start)) {
            return
        }
        val mandatory = mandatoryAttachmentList.value.orEmpty()
        if (mandatory.isEmpty()) {
            // A missing mandatory document is the only gap that gets a message.
            showMessageDialog(R.string.Case_tried_to_upload_without_mandatory_attachment, R.string.attention)
            return
        }
        // Without a signed-in profile nothing is filed.
        val profile = currentProfile ?: return
        // Case 4 of app.sync.DispatchFunction files the request on a positive answer and loads the
        // form again.
        disposables += showConfirmDialog(
            R.string.MenuItem_Tmgi_Post_Title, R.string.covid_form_alert_confirmation_message,
            R.string.Confirm_Ok_Text, R.string.Confirm_Cancel_Text
        )
            .flatMapMaybe(DispatchFunction(this, profile, 4) as Function<Int?, Maybe<Unit>>)
            .subscribeBy(
                onError = { error ->
                    logger.error("TMGI case could not be sent", error)
                    showError(error, R.string.attention, application.getString(R.string.Error_happened_during_case_sending_message))
                },
                onSuccess = {
                    showMessageDialog(
                        R.string.covid_form_alert_successful_message, R.string.MenuItem_Tmgi_Post_Title,
                        onPositive = { finishActivity() }
                    )
                }
            )
    }

    /**
     * The documents of the chosen type that go with the request.
     */
    fun mandatoryDocuments(): List<ApplicationMandatoryDocument> {
        // Example: with type 3 chosen, each mandatory attachment becomes a document of the
        // document type built from type 3. When no offered type has the chosen id, the document
        // type is null.
        val documentType = formState.mandatoryDocumentTypes.updateTypeIdForSuccessfulUpload(uploadTypeId)
        return mandatoryAttachmentList.value.orEmpty().map { it.toApplicationMandatoryDocument(documentType) }
    }

    /**
     * Each optional attachment is converted to an OtherThingsToDoAttachment for the request.
     */
    fun optionalDocuments(): List<OtherThingsToDoAttachment> =
        optionalAttachmentList.value.orEmpty().map { it.toOtherThingsToDoAttachment() }
    // endregion

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            TmgiFormViewModelImpl::progressShown, TmgiFormViewModelImpl::uploadRunning
        )
    }
}
