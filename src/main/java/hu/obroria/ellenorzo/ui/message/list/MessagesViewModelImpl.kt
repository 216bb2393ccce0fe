/*
 * Backs a message list screen. It gives the base authenticated list a profile-driven stream of
 * messages and a refresh Completable, and turns user actions into repository calls or screen
 * launches. When observeLocalData gets a profile, it sets the loading and messaging flags from
 * that profile and returns the repository's messages for the chosen tab, sorted by sent date. Item
 * actions subscribe repository Completables on the IO scheduler, keep them in disposables and wrap
 * the work with inProgress. Every assignment to the selected tab is pushed into
 * selectedTabPositionSubject.
 */
package hu.obroria.ellenorzo.ui.message.list

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableBoolean
import auth.AuthenticationService
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.extras.newMessageParameters
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.message.MessageDetailIntentFactory
import app.message.MessageSentDateComparator
import app.message.MessageView
import app.zaldano.ArgMappingFunction
import app.messages.MessageRepository
import app.newmessage.NewMessageParameters
import app.profile2.ProfileRepository
import kotlin.properties.Delegates

class MessagesViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,

    private val messageDataSource: ProfileRepository,
    internal val messageRepository: MessageRepository,
    internal val application: Application
) : AuthenticatedListViewModelImpl<Message>(
    callbackRegistry = callbackRegistry,
    commandDispatcher = commandDispatcher,
    authenticationService = authenticationService,
    viewAttachable = viewAttachable
),
    MessageView {

    /**
     * Starts true and is only ever set to false, the first time observeLocalData runs for a
     * profile.
     */
    val isLoading: ObservableBoolean = ObservableBoolean(true)
    val messagingFlag: ObservableBoolean = ObservableBoolean(false)
    val sendMessageFlag: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts false. Each repository action sets it to false when it starts and to true once it
     * completes or fails, so after the first action true means none is running.
     */
    val inProgress: ObservableBoolean = ObservableBoolean()


    /**
     * Fires on every assignment, even of an unchanged value. The subject it feeds is declared
     * below, but it is only read when the property is set, and by then it exists.
     */
    private val selectedTabPositionDelegate = Delegates.observable(0) { _, _, newValue ->
        selectedTabPositionSubject.onNext(newValue)
    }

    var selectedTabPosition: Int by selectedTabPositionDelegate
    /**
     * Starts at 0 like the delegate, so a new subscriber at once receives the current tab.
     */
    val selectedTabPositionSubject = BehaviorSubject.createDefault(0)

    /**
     * Whether the list scrolls back to its top when a new list arrives.
     */
    var moveDownOnUpdate: Boolean = false
        private set

    private fun setMoveDownOnUpdate(moveDown: Boolean) {
        moveDownOnUpdate = moveDown
    }

    /**
     * Runs after the property initializers above, so the flags and the subject exist before the
     * base class receives the two profile functions.
     */
    init {
        setMoveDownOnUpdate(moveDown = true)
        showWithDefaults(
            ::observeLocalData,
            ::updateLocalData
        )
    }

    override fun addItem(item: Message) {
        val message = item

        appStoreServiceContainer.logSelectItem(
            "Messages",
            message.getMessageSenderNameAndType(),
            "MessageDetailActivity"
        )
        // The intent is built only when startActivityForIntent supplies a context.
        this.startActivityForIntent { context ->
            MessageDetailIntentFactory(this, message)(context)
        }
    }

    /**
     * Only records the position as the selected tab, which emits it through
     * selectedTabPositionSubject.
     */
    override fun scrollToPosition(position: Int) {
        selectedTabPosition = position
    }

    private fun observeLocalData(profile: Profile): Observable<List<Message>> {
        val messagingIsActive: Boolean? = profile.eMessagingIsActive
        // These flags are set once per call, while the stream is being built, not on each
        // emission.
        isLoading.set(false)

        // The two flags always end up opposite: active true gives messagingFlag true and
        // sendMessageFlag false, while false or null gives the reverse.
        if (messagingIsActive == true) {
            sendMessageFlag.set(false)
            messagingFlag.set(true)
        } else {
            sendMessageFlag.set(true)
            messagingFlag.set(false)
        }

        // Each emission replaces the whole item list: the picked tab's messages (ArgMappingFunction
        // kind 9, through ListConverter kind 4), newest first. Errors are shown and then still
        // passed downstream.
        @Suppress("UNCHECKED_CAST")
        return messageRepository.observeMessages(profile)
            .switchMap(ArgMappingFunction(this, 9) as Function<List<Message>, Observable<List<Message>>>)
            .map { it.sortedWith(MessageSentDateComparator<Message>()) }
            .doOnError { showError(it) }
    }

    /**
     * Nothing is fetched until the returned Completable is subscribed; only then is fetchMessages
     * called with the profile.
     */
    private fun updateLocalData(profile: Profile): Completable {
        return Single.just(profile)
            .flatMapCompletable(messageRepository::fetchMessages)
    }

    /**
     * Opens NewMessageActivity instead of reloading the list, after logging the action under the
     * Messages screen.
     */
    override fun refreshList() {
        appStoreServiceContainer.logSelectItem("Messages", "newMessage", "NewMessageActivity")
        this.startActivityForIntent { context ->
            Intent(context, NewMessageActivity::class.java).apply {
                newMessageParameters = NewMessageParameters(null, 0)
            }
        }
    }

    /**
     * Each getter returns the shared observable itself, so the view sees later set() calls.
     */
    override fun getSelectedPosition(): Int = selectedTabPosition
    override fun getSenderState(): ObservableBoolean = messagingFlag
    override fun getReadButtonState(): ObservableBoolean = isLoading
    override fun getDeleteButtonState(): ObservableBoolean = sendMessageFlag
    override fun getAttachmentState(): ObservableBoolean = inProgress

    /**
     * Restores the message from the bin. An error is shown and logged, and inProgress returns to
     * true either way.
     */
    override fun showMessageDetail(message: Message) {
        inProgress.set(false)
        disposables.add(messageRepository.restoreFromBin(message).subscribeOn(Schedulers.io()).subscribeBy(onError = {
            inProgress.set(true)
            showError(it)
            logger.info("Error happened undeleting message permanently  ${it.message}")
        }, onComplete = {
            inProgress.set(true)
        }))
    }

    override fun archiveMessage(message: Message) {
        inProgress.set(false)
        // readByUser == false is true only when the flag is false, so false becomes true and any
        // other value becomes false.
        val newMessageItem = with(message) {
            copy(readByUser = readByUser == false)
        }
        disposables.add(messageRepository.markAsRead(newMessageItem).subscribeOn(Schedulers.io()).subscribeBy(onError = {
            inProgress.set(true)
            showError(it)
            logger.info("Error happened during message item read property set to opposite ${it.message}")
        }, onComplete = {
            inProgress.set(true)
            logger.info("Message item read property set to opposite successfully")
        }))
    }

    override fun markAsRead(message: Message) {
        inProgress.set(false)
        // Waits for the active profile, then permanently deletes the message; the profile value is
        // unused, and a failure in either step reaches onError.
        disposables.add(messageDataSource.getActiveProfile()
            .flatMapCompletable { messageRepository.deletePermanently(message) }
            .subscribeOn(Schedulers.io()).subscribeBy(onError = {
                inProgress.set(true)
                showError(it)
                logger.info("Error happened deleting message permanently  ${it.message}")
            }, onComplete = {
                inProgress.set(true)
            }))
    }
}
