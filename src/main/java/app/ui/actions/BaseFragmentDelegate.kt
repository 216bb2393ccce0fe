/*
 * Carries a screen's UI work to its activity: dialogs, activity starts, finishing and choosers are
 * each wrapped as a command that takes a FragmentActivity and handed to dialogQueue.
 * getPendingTransaction exposes that queue's commands stream. Errors go through showError: network
 * failures are handed to parentHandler, school-year conflicts and 401 responses are dropped, and
 * everything else queues an error dialog. The class also acts as a data binding Observable.
 * Callbacks are kept in callbackRegistry's propertyChangeRegistry, and the delegates made by the
 * bind helpers notify that same registry when a value actually changes.
 */
package app.ui.actions

import io.reactivex.Single

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.api.error.SchoolYearConflictPredicate
import app.api.error.anyHttpExceptionMatches
import app.api.error.getErrorMessageRes
import app.api.error.hasHttpStatus
import app.api.error.isNetworkError
import app.home.IntentProvider
import auth.AuthenticationService
import org.slf4j.LoggerFactory
import app.ui.dialog.clearDialogs
import app.ui.dialog.showDialog
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.guardian.R
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.afollestad.materialdialogs.MaterialDialog

open class BaseFragmentDelegate(
    val callbackRegistry: BindingCallbackRegistry,
    val dialogQueue: UiCommandDispatcher,
    val errorLogger: AuthenticationService,
    val parentHandler: ViewAttachable
) : BaseViewModel(), ScreenView, ViewAttachable, FragmentTransactionHost, Observable {
    /**
     * Read only inside the queued error-dialog command, for the logged and displayed error code.
     * If a command runs before this is assigned, it throws UninitializedPropertyAccessException.
     */
    open lateinit var appStoreServiceContainer: AppStoreServiceContainer


    /**
     * These three stateless commands are passed to dialogQueue by finishActivity, finishAffinity
     * and dismissDialogs. Each acts on whatever activity the dispatcher supplies.
     */
    private object FinishActivityAction : (FragmentActivity) -> Unit {
        override fun invoke(activity: FragmentActivity) {
            activity.finish()
        }
    }

    private object FinishAffinityAction : (FragmentActivity) -> Unit {
        override fun invoke(activity: FragmentActivity) {
            activity.finishAffinity()
        }
    }

    private object ClearDialogsAction : (FragmentActivity) -> Unit {
        override fun invoke(activity: FragmentActivity) {
            activity.clearDialogs()
        }
    }


    /**
     * Only message is required. Null title, button texts and handlers are passed unchanged to
     * showDialog, which runs when the dispatcher hands over an activity.
     */
    open fun showMessageDialog(
        message: Int,
        title: Int? = null,
        positiveText: Int? = null,
        onPositive: ((MaterialDialog) -> Unit)? = null,
        negativeText: Int? = null,
        onNegative: ((MaterialDialog) -> Unit)? = null
    ) {
        dialogQueue.dispatch { activity ->
            activity.showDialog(message, title, positiveText, onPositive, negativeText, onNegative)
        }
    }

    /**
     * The dialog is only built through ShowErrorCallback when the returned stream is
     * subscribed.
     */
    open fun showErrorDialog(error: Throwable, title: Int? = null, message: String? = null): Single<Int> {
        val onSubscribe = ShowErrorCallback(this, error, title, message)
        return Single.create(onSubscribe)
    }

    /**
     * intent is tried first. fallbackIntent is used only when no activity can handle intent, and
     * any other failure shows an error dialog.
     */
    open fun startActivityWithFallback(intent: Intent, fallbackIntent: Intent) {
        dialogQueue.dispatch { activity ->
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(IntentProvider(fallbackIntent))
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbackRegistry.propertyChangeRegistry.add(callback)
    }

    override fun showError(
        error: Throwable,
        title: Int?,
        message: String?,
        cancelable: Boolean,
        onNetworkError: () -> Unit,
        onDismiss: ((MaterialDialog) -> Unit)?
    ) {
        // On a network error no dialog is shown: this view is attached through parentHandler, then
        // the caller's onNetworkError runs. Errors matching SchoolYearConflictPredicate or
        // carrying HTTP 401 fall through both branches silently.
        if (error.isNetworkError()) {
            parentHandler.attachView(this)
            onNetworkError()
        } else if (!error.anyHttpExceptionMatches(SchoolYearConflictPredicate) && !error.hasHttpStatus(401)) {
            // Logging and the dialog happen only once the dispatcher supplies an activity. The
            // logger is named after that activity's class, and the log line includes the
            // container's errorCode.
            dialogQueue.dispatch { activity ->
                LoggerFactory.getLogger(activity::class.simpleName)
                    .error("UnexpectedErrorDialog (${appStoreServiceContainer.errorCode})", error)
                // The resource id becomes the dialog's main text, and messageText the body. For
                // example, with message null and an error resolving to unknown_error, the body is
                // that string, a blank line, then error_code filled with errorCode. A
                // caller-supplied message is used as is. Otherwise the body is null.
                val errorMessage = error.getErrorMessageRes()
                // Unknown errors get the error code appended so that it can be reported
                val messageText = message ?: if (error.getErrorMessageRes() == R.string.unknown_error) {
                    activity.getString(R.string.unknown_error) + "\n\n" +
                        activity.getString(R.string.error_code, appStoreServiceContainer.errorCode)
                } else {
                    null
                }
                activity.showDialog(
                    errorMessage,
                    title,
                    onPositive = onDismiss,
                    messageText = messageText,
                    cancelable = cancelable
                )
            }
        }
    }

    open fun finishActivity() {
        dialogQueue.dispatch(FinishActivityAction)
    }

    override fun showConfirmDialog(
        title: Int?,
        message: Int?,
        positiveText: Int?,
        negativeText: Int?,
        titleText: String?,
        messageText: String?,
        cancelable: Boolean
    ): Single<Int?> {
        // Single.create runs this callback on every subscription. Nothing appears until something
        // subscribes, and subscribing twice builds the dialog twice.
        val onSubscribe = ShowFragmentDialogCallback(
            this, cancelable, positiveText, negativeText, message, messageText, title, titleText
        )
        return Single.create(onSubscribe)
    }

    open fun dismissDialogs() {
        dialogQueue.dispatch(ClearDialogsAction)
    }

    open fun finishAffinity() {
        dialogQueue.dispatch(FinishAffinityAction)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbackRegistry.propertyChangeRegistry.remove(callback)
    }

    /**
     * The intent is built from the activity that runs the command. If starting it throws, an
     * ACTION_VIEW intent is retried through ViewIntentFallback as a new queued command, while any
     * other intent shows the error instead.
     */
    open fun startActivity(intentProvider: (Activity) -> Intent) {
        dialogQueue.dispatch { activity ->
            val intent = intentProvider(activity)
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                if (intent.action == Intent.ACTION_VIEW) {
                    startActivity(ViewIntentFallback(intent))
                } else {
                    showError(e)
                }
            }
        }
    }

    override fun attachView(screen: ScreenView) {
        parentHandler.attachView(screen)
    }

    /**
     * Wraps intent in the system chooser. Its title is resolved from titleRes against the running
     * activity.
     */
    open fun startChooser(intent: Intent, titleRes: Int) {
        try {
            startActivity { activity -> Intent.createChooser(intent, activity.getString(titleRes)) }
        } catch (e: Exception) {
            showError(e)
        }
    }

    /**
     * Arbitrary activity commands share the same dispatcher as dialogs and activity starts.
     */
    override fun runTransaction(command: (FragmentActivity) -> Unit) {
        dialogQueue.dispatch(command)
    }


    /**
     * A delegate that accepts its first value only. Reading it before a set throws. The first set
     * stores the value and calls onSet once.
     */
    inner class SetOnceProperty<T : Any>(
        val onSet: (T) -> Unit
    ) : ReadWriteProperty<Any, T> {
        var value: T? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            return this.value
                ?: throw UninitializedPropertyAccessException("lateinit property field has not been initialized")
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val currentInstance = this.value
            if (currentInstance != null) {
                // Re-setting an equal value is ignored without calling onSet. For example, setting
                // "a", then "a", then "b" keeps "a" and shows one error dialog for the "b"
                // attempt.
                if (currentInstance != value) {
                    showError(RuntimeException("${property.name} can be set only once."))
                }
            } else {
                if (value == null) {
                    showError(NullPointerException("${property.name} must be not null"))
                } else {
                    this.value = value
                    onSet(value)
                }
            }
        }
    }


    /**
     * ObservableProperty calls afterChange after every assignment. The old and new values are
     * compared, so assigning an equal value triggers neither onChange nor a binding notification.
     */
    inner class ObservableBindingProperty<T>(
        initialValue: T,
        val onChange: ((T) -> Unit)?,
        val propertyId: Int,
        val binding: Observable
    ) : ObservableProperty<T>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            if (oldValue != newValue) {
                // onChange runs before listeners are notified. The sender passed to them is the
                // given binding, which the bind helpers set to this view model.
                onChange?.invoke(newValue)
                callbackRegistry.propertyChangeRegistry.notifyCallbacks(binding, propertyId, null)
            }
        }
    }

    fun integerBinding(
        binding: Observable,
        fieldId: Int,
        value: Int,
        onChange: ((Int) -> Unit)?
    ): ReadWriteProperty<Any, Int> = ObservableBindingProperty(value, onChange, fieldId, binding)

    fun booleanBinding(
        binding: Observable,
        fieldId: Int,
        value: Boolean,
        onChange: ((Boolean) -> Unit)?
    ): ReadWriteProperty<Any, Boolean> = ObservableBindingProperty(value, onChange, fieldId, binding)

    fun stringBinding(
        binding: Observable,
        fieldId: Int,
        value: String,
        onChange: ((String) -> Unit)?
    ): ReadWriteProperty<Any, String> = ObservableBindingProperty(value, onChange, fieldId, binding)

    fun charSequenceBinding(
        binding: Observable,
        fieldId: Int,
        value: CharSequence,
        onChange: ((CharSequence) -> Unit)?
    ): ReadWriteProperty<Any, CharSequence> = ObservableBindingProperty(value, onChange, fieldId, binding)

    /**
     * Implements the interface's four-argument version. It is final, so subclasses cannot change
     * which delegate it returns.
     */
    final override fun bindCharSequence(
        binding: Observable,
        fieldId: Int,
        value: CharSequence,
        onChange: ((CharSequence) -> Unit)?
    ): ReadWriteProperty<Any, CharSequence> = ObservableBindingProperty(value, onChange, fieldId, binding)


    /**
     * Returns the dispatcher's own LiveData of queued activity commands.
     */
    override fun getPendingTransaction(): LiveData<(FragmentActivity) -> Unit> =
        dialogQueue.commands


    override fun startActivityForIntent(getIntent: (Activity) -> Intent) = startActivity(getIntent)

    /**
     * Screens that show a progress indicator override this.
     */
    override fun showProgress() = Unit

    /**
     * The binding delegates for properties of this view model: id is the data binding field id
     * notified on each change, value the initial value and onChange what runs after a change.
     */
    fun bindBoolean(id: Int, value: Boolean = false, onChange: ((Boolean) -> Unit)? = null) =
        booleanBinding(this, id, value, onChange)

    fun bindInt(id: Int, value: Int = 0, onChange: ((Int) -> Unit)? = null) =
        integerBinding(this, id, value, onChange)

    fun bindString(id: Int, value: String = "", onChange: ((String) -> Unit)? = null) =
        stringBinding(this, id, value, onChange)

    fun bindCharSequence(id: Int, value: CharSequence = "", onChange: ((CharSequence) -> Unit)? = null) =
        charSequenceBinding(this, id, value, onChange)
}
