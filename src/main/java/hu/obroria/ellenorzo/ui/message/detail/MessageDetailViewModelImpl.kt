/*
 * Backs the message detail screen. Setting parameters, which counts only once, shows the passed
 * message at once, follows its stored copy through observeMessage, and downloads the full detail
 * with loadMessageDetails. Every stored version goes through showMessage, which fills the bound
 * texts and keeps currentMessage for reply, forward and delete. Long operations push loadingRelay,
 * whose main-thread subscriber drives progressVisible. Errors go through handleError, which clears
 * the indicator first.
 */
package hu.obroria.ellenorzo.ui.message.detail

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extras.newMessageParameters
import app.messages.MessageRepository
import app.messages.detail.AttachmentDownloadAction
import app.messages.detail.AttachmentStateUpdater
import app.messages.detail.MessageDetailViewModel
import app.messages.detail.MessageErrorHandler
import app.newmessage.NewMessageParameters
import app.profile2.ProfileRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import attachment.AttachmentRepository
import auth.AuthenticationService
import dates.DateFormatter
import detail.CaseState
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.sync.ActionLambda
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.model.Profile

class MessageDetailViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val application: Application,
    val messageRepository: MessageRepository,
    val profileRepository: ProfileRepository,
    val attachmentRepository: AttachmentRepository
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    MessageDetailViewModel {

    override var titleText by bindString(BR.titleText)
    override var teacherText by bindString(BR.teacherText)
    override var timeText by bindString(BR.timeText)
    override var description by bindString(BR.description)
    override var modeText by bindString(BR.modeText)
    override var message by bindString(BR.message)
    override var progressVisible by bindBoolean(BR.progressVisible)
    override var attachmentsVisible by bindBoolean(BR.attachmentsVisible)
    override var replyVisible by bindBoolean(BR.proceedButtonVisible)
    override var forwardVisible by bindBoolean(BR.headerVisible)

    /**
     * Starts empty, so showMessage always has a list to merge download states from.
     */
    override val attachments = MutableLiveData<List<EAdminAttachment>>(emptyList())

    /**
     * Loading indicator; the detail download pushes true when it starts and false when it ends.
     */
    val loadingRelay: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The message as last read from storage; reply and forward start from it.
     */
    private var currentMessage: Message? = null

    init {
        // distinctUntilChanged skips repeats, so true followed by true sets the property only
        // once; the bound property is set only on the main thread.
        disposables.add(loadingRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .subscribe { progressVisible = it })
    }

    override var parameters: CaseState? = null
        set(value) {
            // Only the first parameters count; a recreated activity keeps the loaded message.
            if (field != null || value == null) return
            field = value
            // Reply shows only for incoming messages, and forward only for messages outside the
            // bin.
            replyVisible = value.isIncoming
            forwardVisible = value.isOutsideBin
            // Observing comes first, so the passed message is shown before the download starts.
            observeMessage(value.message)
            loadMessageDetails(value.message)
        }

    private fun observeMessage(initial: Message) {
        // The passed copy shows at once; the stored copy replaces it when it arrives and again on
        // every later change.
        showMessage(initial)
        disposables.add(
            messageRepository.observeMessage(initial.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = MessageErrorHandler(this), onNext = ::showMessage)
        )
    }

    private fun showMessage(message: Message) {
        currentMessage = message
        titleText = message.messageSubject.orEmpty()
        // A sender name N with title T gives "N (T)"; an empty or null title gives just N; no
        // sender and no title give an empty text.
        teacherText = listOfNotNull(message.messageSenderName, message.messageSenderTitle?.takeIf { it.isNotEmpty() }?.let { "($it)" })
            .joinToString(" ")
        // A missing date shows as an empty text.
        timeText = message.messageSentDate?.let { DateFormatter.format(it) }.orEmpty()
        description = message.addresseeNames
        modeText = message.typeName.orEmpty()
        this.message = message.messageText.orEmpty()
        // Download states already set in this screen are kept when the stored message is re-read.
        val known = attachments.value.orEmpty().associateBy { it.id }
        // For example, if attachment 5 was downloaded in this screen but the stored copy still
        // says not downloaded, the screen's copy is kept. Attachments no longer in the message
        // drop out of the list.
        val list = message.attachmentList.map { known[it.id] ?: it }
        attachments.value = list
        attachmentsVisible = list.isNotEmpty()
    }

    /**
     * Downloads the full message (body, addressees, attachments) for the active profile, then
     * marks it read if it was unread.
     */
    fun loadMessageDetails(message: Message) {
        // The indicator goes on before the chain is built, and doFinally turns it off on success,
        // error or disposal. The read check uses the message as passed in, and marking it read
        // runs only after the detail download completes.
        loadingRelay.onNext(true)
        disposables.add(
            profileRepository.activeProfile
                .flatMapCompletable(ActionLambda(this, message, 14) as Function<Profile, Completable>)
                .andThen(
                    if (message.readByUser == true) Completable.complete()
                    else messageRepository.markAsRead(message.copy(readByUser = true))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingRelay.onNext(false) }
                .subscribeBy(onError = MessageErrorHandler(this))
        )
    }

    override fun onReplyClicked() = openNewMessage(1)

    override fun onForwardClicked() = openNewMessage(2)

    /**
     * Reply passes type 1 and forward passes type 2. Nothing opens before showMessage has set
     * currentMessage, which the parameters setter does at once.
     */
    private fun openNewMessage(type: Int) {
        val message = currentMessage ?: return
        startActivityForIntent { context ->
            Intent(context, NewMessageActivity::class.java).apply {
                newMessageParameters = NewMessageParameters(message, type)
            }
        }
    }

    /**
     * After confirmation a message in the bin is deleted for good, any other one is moved to the
     * bin; the screen closes when that is done.
     */
    override fun onDeleteClicked() {
        val message = currentMessage ?: return
        // inBin is fixed at the tap. A message flagged deleted, or one whose parameters say it is
        // not outside the bin, is deleted for good.
        val inBin = message.isDeleted || parameters?.isOutsideBin == false
        disposables.add(
            showConfirmDialog(
                null, R.string.message_confirmDeleteMessage,
                R.string.Confirm_Ok_Text, R.string.Confirm_Cancel_Text,
                null, null, true
            )
                .filter { it == DialogInterface.BUTTON_POSITIVE }
                .flatMapCompletable {
                    // The indicator goes on only after the positive button.
                    loadingRelay.onNext(true)
                    if (inBin) messageRepository.deletePermanently(message)
                    else messageRepository.moveToBin(message)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingRelay.onNext(false) }
                .subscribeBy(onError = MessageErrorHandler(this), onComplete = { finishActivity() })
        )
    }

    /**
     * Downloads the attachment (or takes it from the file cache) and opens it in a viewer; the
     * row shows the download state meanwhile.
     */
    override fun onAttachmentClicked(attachment: EAdminAttachment) {
        // A second tap while the download runs is ignored, so one attachment is not fetched twice
        // at the same time.
        if (attachment.attachmentIsDownloaded == AttachmentDownloadState.DOWNLOAD_IN_PROGRESS) return
        val updateState = AttachmentStateUpdater(this, attachment)
        // The row shows the in-progress state before the download is set up. Success then marks it
        // downloaded, and an error marks it not downloaded again.
        updateState(AttachmentDownloadState.DOWNLOAD_IN_PROGRESS)
        // firstOrError takes the first emission as the result.
        val download = AttachmentDownloadAction(this, attachment)()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { updateState(AttachmentDownloadState.DOWNLOADED) }
            .doOnError { updateState(AttachmentDownloadState.NOT_DOWNLOADED) }
        // Saving needs the activity, so it runs as a queued command, and its subscription joins
        // disposables.
        runTransaction { activity ->
            disposables.add(attachmentRepository.saveWithPermission(activity, download))
        }
    }

    override fun handleError(error: Throwable) {
        // Clears the indicator first, so a failed load or delete never leaves progress showing.
        loadingRelay.onNext(false)
        super.handleError(error)
    }
}
