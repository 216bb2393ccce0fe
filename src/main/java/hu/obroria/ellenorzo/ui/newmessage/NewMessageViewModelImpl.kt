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
import android.provider.OpenableColumns
import attachment.AttachmentUpload
import hu.obroria.ellenorzo.data.model.Addressee
import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.NewMessage
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.Instant
import presenters.Presenter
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
    private val messageRepository: MessageRepository,
    private val attachmentActions: AttachmentActions
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    NewMessageModel {

    // The numbers are the data binding field ids new_message_activity's binding listens to.
    override var isProgressVisible: Boolean by bindBoolean(BR.progressVisible)
    override var isSingleNote: Boolean by bindBoolean(14)
    override var message: String? by bindableString(189)
    private var subjectText: String? by bindableString(111)
    override var subject: CharSequence?
        get() = subjectText
        set(value) {
            subjectText = value?.toString()
        }

    private val addresseeList = MutableLiveData<List<Addressee>>(emptyList())
    private val attachmentList = MutableLiveData<List<EAdminAttachment>>(emptyList())
    val attachmentUris = mutableMapOf<String, android.net.Uri>()

    override val attachments: LiveData<out List<*>> get() = attachmentList

    private var previousMessageId: Long = 0

    override fun initParameters(parameters: NewMessageParameters?) {
        val original = parameters?.message ?: return
        previousMessageId = original.messageId ?: 0
        when (parameters.type) {
            1 -> {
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
        addresseeList.value = if (current.any { it.id == addressee.id }) {
            current.filterNot { it.id == addressee.id }
        } else {
            current + addressee
        }
    }

    override fun onSelect(attachment: EAdminAttachment) = Unit

    override fun removeAttachment(attachment: EAdminAttachment) {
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
        runTransaction { activity ->
            disposables.add(
                Presenter(activity).startForResult(Intent.createChooser(intent, activity.getString(R.string.newMessage_chooseAttachment)))
                    .flatMapMaybe { result -> result.intent?.data?.takeIf { result.isOk() }?.let { Maybe.just(it) } ?: Maybe.empty() }
                    .doOnSuccess { showLoading(true) }
                    .observeOn(Schedulers.io())
                    .flatMapSingleElement { uri ->
                        val name = activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
                        val content = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                        profileChanges.firstOrError().flatMap { profile ->
                            attachmentActions.createTemporaryFile(this, profile, name, content, AttachmentUpload.Source.MESSAGE, null)
                                .firstOrError()
                                .map { EAdminAttachment(0, it.fileName, it.fileId, profileId = profile.id) }
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { showIssueWithMessage(it, null) }, onSuccess = { attachment ->
                        showLoading(false)
                        attachmentList.value = attachmentList.value.orEmpty() + attachment
                    })
            )
        }
    }

    /**
     * Sends the message once it has an addressee and a text; while it is sent the progress shows.
     * On success a dialog tells so and closes the screen.
     */
    override fun sendMessageToQuameVo() {
        val addressees = addresseeList.value.orEmpty()
        val text = message.orEmpty()
        when {
            addressees.isEmpty() -> showMessageDialog(R.string.newMessage_noAddressee)
            text.isBlank() -> showMessageDialog(R.string.newMessage_emptyMessage)
            else -> {
                val newMessage = NewMessage(
                    id = 0,
                    sentDate = Instant.now(),
                    senderName = "",
                    senderTitle = "",
                    text = text,
                    subject = subject?.toString(),
                    addresseeType = addressees.first().run {
                        typeId?.let { AddresseeType(it, typeCode.orEmpty(), typeShortName.orEmpty(), typeName.orEmpty(), typeDescription.orEmpty()) }
                    },
                    previousMessageId = previousMessageId,
                    attachments = attachmentList.value.orEmpty(),
                    addressees = addressees
                )
                disposables.add(
                    messageRepository.sendMessage(newMessage)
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

    override fun navigationCommands(): LiveData<(FragmentActivity) -> Unit> = pendingTransaction

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
            NewMessageViewModelImpl::isProgressVisible
        )
    }
}
