/*
 * Loads the registration state and the device flag together on every start and on the second
 * button, and sets the message and button visibility from them. A successful load stores the state
 * in registrationState, which the first button needs to open the form. A failed load clears it,
 * shows the failure message and sets isTestsVisible in place of isTestsMessageVisible.
 * progressVisible is true for the length of each load, and loading and teszekLoading are other
 * names for it.
 */
package hu.obroria.ellenorzo.ui.teszek

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.extras.teszekFormParameters
import app.tests.ui.ContentModel
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import ee.TeszekFormParameters
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import mb.RegistrationRepository
import mb.RegistrationState
import kotlin.reflect.KProperty

/**
 * The TESZEK screen: shows the guardian's registration state and whether the device was handed
 * over, and opens the registration (or data change) form. The state is loaded each time the
 * screen starts, so it is fresh after the form closes.
 */
class TeszekViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    val application: Application,
    val registrationRepository: RegistrationRepository,
    viewAttachable: ViewAttachable
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable), ContentModel {

    // The numbers are data binding field ids (158 and 100 are the two buttons' visibility)
    override var message: String by bindString(BR.message)
    override var isTestsMessageVisible: Boolean by bindBoolean(158)
    override var isTestsVisible: Boolean by bindBoolean(100)
    var progressVisible: Boolean by bindBoolean(BR.progressVisible)

    override val isLoading: Boolean get() = progressVisible

    /** The names the shared consumers use for [progressVisible]. */
    var loading: Boolean
        get() = progressVisible
        set(value) { progressVisible = value }

    var teszekLoading: Boolean
        get() = progressVisible
        set(value) { progressVisible = value }

    /** The last loaded state; null until a load succeeded. */
    var registrationState: RegistrationState? = null

    override fun onStart(owner: LifecycleOwner) {
        load()
    }

    fun load() {
        // zip pairs the first state with the first device flag; firstOrError then ends the load
        // after that pair, and if either source completes without a value the error path runs.
        disposables.add(
            Observable.zip(
                registrationRepository.registrationState,
                registrationRepository.isDeviceGiven(),
                BiFunction { state: RegistrationState, deviceGiven: Boolean -> state to deviceGiven }
            )
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressVisible = true }
                .doFinally { progressVisible = false }
                .subscribeBy(
                    onError = {
                        logger.error(it.message)
                        registrationState = null
                        message = application.getString(R.string.teszek_message_load_failed)
                        isTestsMessageVisible = false
                        isTestsVisible = true
                        showError(it)
                    },
                    onSuccess = { (state, deviceGiven) -> showState(state, deviceGiven) }
                )
        )
    }

    /**
     * Registration is open until it is denied or the device is handed over; a registered guardian
     * may still change the data until then.
     */
    fun showState(state: RegistrationState, deviceGiven: Boolean) {
        // The state is kept before the texts change, so a form opened afterwards gets this state.
        registrationState = state
        message = application.getString(
            when {
                // The order matters: a handed-over device wins over any state, so REGISTERED with
                // the device given shows the device-given message.
                deviceGiven -> R.string.teszek_message_device_given
                state == RegistrationState.REGISTERED -> R.string.teszek_message_registered
                state == RegistrationState.REGISTRATION_DENIED -> R.string.teszek_message_denied
                else -> R.string.teszek_message_not_registered
            }
        )
        // For example, not registered with the device kept shows it; denied, or any state with the
        // device given, hides it.
        isTestsMessageVisible = !deviceGiven && state != RegistrationState.REGISTRATION_DENIED
        // The button that the failure path shows is hidden again after a success.
        isTestsVisible = false
    }

    /**
     * Opens the form for the loaded state.
     */
    override fun onFirstButtonClicked() {
        // Before the first successful load, or after a failed one, the click does nothing.
        val state = registrationState ?: return
        appStoreServiceContainer.logSelectItem("Teszek", "open TeszekForm", "TeszekForm")
        // The form is named by its class name string rather than a class reference, and it gets
        // the loaded state through the teszekFormParameters extra.
        startActivityForIntent { activity ->
            Intent().setClassName(activity, TESZEK_FORM_ACTIVITY).apply {
                teszekFormParameters = TeszekFormParameters(state)
            }
        }
    }

    override fun onSecondButtonClicked() {
        // The second button retries the same load that a screen start runs.
        load()
    }

    companion object {
        private const val TESZEK_FORM_ACTIVITY = "hu.obroria.ellenorzo.ui.teszek.form.TeszekFormActivity"

        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            TeszekViewModelImpl::message,
            TeszekViewModelImpl::isTestsMessageVisible,
            TeszekViewModelImpl::isTestsVisible,
            TeszekViewModelImpl::progressVisible
        )
    }
}
