/*
 * Holds the compose screen's state as bound properties and LiveData lists that the layout
 * observes, and turns the user's actions into list updates and Rx chains. initParameters prefills
 * the form from a message being answered or forwarded. addAddressee, removeAttachment and the
 * attachment picker always assign a new list, so observers see every change. Sending runs on the
 * io scheduler and reports back on the main thread, and isProgressVisible is shown meanwhile;
 * isBusy reports that flag. Dialogs and navigation go out as the base class's pending
 * transactions, which navigationCommands hands to the activity.
 */
package hu.obroria.ellenorzo.ui.newmessage

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.newmessage.NewMessageCompleteAction
import app.newmessage.NewMessageErrorHandler
import app.newmessage.NewMessageLoadingStart
import app.newmessage.NewMessageModel
import app.newmessage.NewMessageParameters
import app.messages.MessageRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import attachment.AttachmentUpload
import hu.obroria.ellenorzo.data.model.Addressee
import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import android.net.Uri
import app.files.FileRepository
import app.ui.actions.ScreenView
import app.zaldano.ArgMappingFunction
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.realm.RealmCallbackFunction
import presenters.FilePicker
import time.Clock
import time.SystemClock
import ui.listeners.AttachmentActions

/**
 * Composes a new message, a reply (parameters type 1) or a forward (type 2): the addressees, the
 * attachments, the subject and the text, and sends them through the message repository.
 */
class NewMessageViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val messageRepository: MessageRepository,
    private val attachmentActions: AttachmentActions,
    @JvmField val fileReader: FileRepository
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    NewMessageModel {

    // The numbers are the data binding field ids new_message_activity's binding listens to.
    override var isProgressVisible: Boolean by bindBoolean(BR.progressVisible)
    override var isSingleNote: Boolean by bindBoolean(14)
    override var message: String? by bindableString(189)
    private var subjectText: String? by bindableString(111)
    /**
     * The view hands in any CharSequence, but only its String form is kept in the bound field;
     * null stays null.
     */
    override var subject: CharSequence?
        get() = subjectText
        set(value) {
            subjectText = value?.toString()
        }

    /**
     * Both lists start empty instead of null. Each change assigns a whole new list, because
     * LiveData only notifies observers when a value is set, not when a list is changed in place.
     */
    private val addresseeList = MutableLiveData<List<Addressee>>(emptyList())
    private val attachmentList = MutableLiveData<List<EAdminAttachment>>(emptyList())
    val attachmentUris = mutableMapOf<String, android.net.Uri>()

    /**
     * The same LiveData as attachments(), exposed with a looser element type.
     */
    override val attachments: LiveData<out List<*>> get() = attachmentList

    /**
     * The id of the message being answered or forwarded; it stays 0 for a new message or when the
     * original has no id.
     */
    var previousMessageId: Long = 0
        private set

    // What the upload and send steps read: the picked file's name and content, the clock, and to
    // whom the message goes: the addressees listed (mode 0) or, in mode 1, every addressee of the
    // category, that of the first addressee.
    @JvmField val fileNameResolver: FileRepository = fileReader
    val dateTimeFactory: Clock = SystemClock()
    var recipientMode = 0
    /**
     * Built anew on every read from the first addressee's type fields. It is null when there is no
     * addressee or that addressee has no typeId, and missing texts become empty strings.
     */
    val recipientCategory: AddresseeType?
        get() = addresseeList.value.orEmpty().firstOrNull()?.run {
            typeId?.let { AddresseeType(it, typeCode.orEmpty(), typeShortName.orEmpty(), typeName.orEmpty(), typeDescription.orEmpty()) }
        }

    override fun initParameters(parameters: NewMessageParameters?) {
        // Without parameters or an original message, the screen starts blank and previousMessageId
        // stays 0.
        val original = parameters?.message ?: return
        previousMessageId = original.messageId ?: 0
        // Any other type only records previousMessageId and leaves the form empty.
        when (parameters.type) {
            1 -> {
                // E.g. the subject "Homework" becomes "Re: Homework", and a null subject becomes
                // "Re: ". The sender's addressee id is "sender-" plus the original's id, which is
                // the key addAddressee compares.
                subject = "Re: ${original.messageSubject.orEmpty()}"
                // A reply goes to the sender of the message it answers.
                addAddressee(
                    Addressee(
                        "sender-${original.id}", null, original.messageSenderName, null,
                        null, null, null, null, null, original.profileId
                    )
                )
            }
            2 -> {
                subject = "Fw: ${original.messageSubject.orEmpty()}"
                message = original.messageText
                // A forward copies the text and replaces any listed attachments with the
                // original's, but it adds no addressee.
                attachmentList.value = original.attachmentList
            }
        }
    }

    override fun addressees(): LiveData<List<Addressee>> = addresseeList

    override fun attachments(): LiveData<List<EAdminAttachment>> = attachmentList

    /**
     * Adds the addressee; one already on the list (its row's clear drawable) is taken off.
     */
    override fun addAddressee(addressee: Addressee) {
        val current = addresseeList.value.orEmpty()
        // Matching is by id only. With [A, B] listed, adding another object that has B's id gives
        // [A], while adding C gives [A, B, C].
        addresseeList.value = if (current.any { it.id == addressee.id }) {
            current.filterNot { it.id == addressee.id }
        } else {
            current + addressee
        }
    }

    /**
     * Tapping an attachment does nothing on this screen.
     */
    override fun onSelect(attachment: EAdminAttachment) = Unit

    override fun removeAttachment(attachment: EAdminAttachment) {
        // Removes the first element equal to the given one. An attachment not on the list leaves
        // the contents unchanged, though a new list is still assigned.
        attachmentList.value = attachmentList.value.orEmpty() - attachment
    }

    override fun isBusy(): Boolean = isProgressVisible

    /**
     * Lets the user pick a file, uploads it and lists it among the attachments; a cancelled pick
     * changes nothing.
     */
    override fun addAttachment() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        // The picker needs an activity, which runTransaction supplies. ArgMappingFunction turns
        // each picked Uri into an attachment, and each arrival hides the progress and is appended
        // to the end of the list. Any error goes to showIssueWithMessage with no server text.
        runTransaction { activity ->
            disposables.add(
                FilePicker(Intent.ACTION_GET_CONTENT, R.string.newMessage_chooseAttachment).pickFile(activity)
                    .flatMapObservable(ArgMappingFunction(this, 10) as Function<Uri, Observable<EAdminAttachment>>)
                    .subscribeBy(onError = { showIssueWithMessage(it, null) }, onNext = { attachment ->
                        showLoading(false)
                        attachmentList.value = attachmentList.value.orEmpty() + attachment
                    })
            )
        }
    }

    /**
     * Uploads a picked file as a message attachment; the result is handed on on the main thread.
     */
    fun createTemporaryFile(screen: ScreenView, profile: Profile, fileName: String, content: ByteArray, source: AttachmentUpload.Source): Observable<TemporaryFile> =
        attachmentActions.createTemporaryFile(screen, profile, fileName, content, source, null).observeOn(AndroidSchedulers.mainThread())

    /**
     * Sends the message once it has an addressee and a text; while it is sent the progress shows.
     * On success a dialog tells so and closes the screen.
     */
    override fun sendMessageToQuameVo() {
        // The checks run in order, so only one dialog shows: a missing addressee is reported
        // before an empty text. A text of only whitespace counts as empty.
        when {
            addresseeList.value.orEmpty().isEmpty() -> showMessageDialog(R.string.newMessage_noAddressee)
            message.orEmpty().isBlank() -> showMessageDialog(R.string.newMessage_emptyMessage)
            else -> {
                // attachmentService.prepare yields the profile, and RealmCallbackFunction turns it
                // into the send Completable. The work runs on io and its results on the main
                // thread. The loading start runs on subscribe, errors go to
                // NewMessageErrorHandler, and the subscription is kept in disposables.
                disposables.add(
                    attachmentService.prepare()
                        .flatMapCompletable(RealmCallbackFunction(this, 12) as Function<Profile, Completable>)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { NewMessageLoadingStart(this).invoke() }
                        .subscribeBy(
                            onError = NewMessageErrorHandler(this),
                            onComplete = {
                                showLoading(false)
                                showMessageDialog(R.string.newMessage_sendSuccess, onPositive = NewMessageCompleteAction(this))
                            }
                        )
                )
            }
        }
    }

    fun showLoading(visible: Boolean) {
        isProgressVisible = visible
    }

    /**
     * Shows an error with the server's message; the progress is hidden.
     */
    fun showIssueWithMessage(error: Throwable, message: String?) {
        showLoading(false)
        showError(error, message = message)
    }

    override fun onBackClick() {
        finishActivity()
    }

    /**
     * The activity observes this to run the dialogs and navigation the view model queues.
     */
    override fun navigationCommands(): LiveData<(FragmentActivity) -> Unit> = pendingTransaction

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
            NewMessageViewModelImpl::isProgressVisible
        )
    }
}
