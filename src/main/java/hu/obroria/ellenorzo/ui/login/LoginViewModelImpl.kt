/*
 * Runs the sign-in screen: the fields bound to the layout, the school picker and the reaction to
 * the session's state. login() checks the input and starts the sign-in; its result comes back
 * through the authentication state stream subscribed in init, and loginState decides which of
 * those states still matter. A school comes from the picker, which is registered with the
 * activity's result registry each time it opens, or from an expired session that is restored.
 * After a successful sign-in, the power saver prompt may come in between, stored once in
 * preferences, before the main screen replaces the whole task.
 */
package hu.obroria.ellenorzo.ui.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.api.error.InvalidClientPredicate
import app.api.error.anyHttpExceptionMatches
import app.api.error.hasHttpStatus
import app.extras.instituteCode
import app.extras.showForgottenPasswordMessageOption
import app.institute.InstituteRepository
import app.login.ActivityResultHandler
import app.login.ForgottenPasswordIntentFactory
import app.login.LoginErrorHandler
import app.profile2.ListConverter
import app.login.LoginViewModel
import app.profile2.ProfileRepository
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import auth.ErrorState
import auth.LoggedInState
import auth.LoggingInState
import auth.TokenExpiredState
import hu.obroria.ellenorzo.data.model.Institute
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import hu.obroria.ellenorzo.ui.institute.InstitutePickerActivity
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import io.reactivex.Maybe
import io.reactivex.Observable
import hu.obroria.ellenorzo.data.realm.RealmCallbackFunction
import io.reactivex.Single
import kotlin.reflect.KProperty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Sign-in with user name, password and school. The result of a login arrives through the
 * session's state; a signed-in user may first be asked to let the app run under the device's
 * power saver, then goes on to the main screen.
 */
class LoginViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    val authenticationService: AuthenticationService,
    val instituteRepository: InstituteRepository,
    val profileRepository: ProfileRepository,
    val application: Application,
    val preferences: SharedPreferences,
    viewAttachable: ViewAttachable
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    LoginViewModel, DefaultLifecycleObserver {

    /**
     * Where the sign-in stands: LoginActivity.INITIAL_STATE, LOGGING_IN, POWER_SAVER (waiting for the
     * power saver prompt or its settings screen) or LOGGED_IN.
     */
    var loginState = LoginActivity.INITIAL_STATE

    /**
     * Keeps the user's answer to the power saver prompt in the injected preferences.
     */
    val powerSaverSetting = PowerSaverSetting()
    /**
     * Gives other code a way to run actions once an activity shows this screen.
     */
    val activityHolder = ActivityHolder()

    /**
     * Null until a school is picked or restored; while it is null, login opens the picker instead
     * of signing in.
     */
    private var institute: Institute? = null

    /**
     * True while the password field holds a stored password: it can not be shown, and focusing the
     * field clears it.
     */
    private var passwordRestored = false

    // Numeric arguments are the binding ids the login layout listens to.
    override var userId: String? by ObservableBindingProperty<String?>(null, null, 227, this)
    /**
     * The lambda keeps loginEnabled true only while the password is not null or empty.
     */
    override var password: String? by ObservableBindingProperty<String?>(null, { loginEnabled = !it.isNullOrEmpty() }, 140, this)
    /**
     * Holds one of USER_ID_FIELD, PASSWORD_FIELD or INSTITUTE_FIELD.
     */
    override var focusedField by bindInt(73)
    /**
     * Starts as true; the password focus listener sets it back to true when it clears a restored
     * password.
     */
    override var isPasswordToggleEnabled by bindBoolean(141, true)
    override var instituteName: String? by ObservableBindingProperty<String?>(null, null, 88, this)
    override var isRememberMe by bindBoolean(164)
    var loginEnabled by bindBoolean(101)
    var loading by bindBoolean(151)

    /**
     * This screen has no footer text.
     */
    override val footerText: String? = null
    override val isLoginEnabled get() = loginEnabled
    override val isLoading get() = loading

    /**
     * Only the first focus after a restore does something, because it clears the flag; the
     * restored password is replaced by an empty one and the toggle is turned on again.
     */
    override val passwordFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus && passwordRestored) {
            passwordRestored = false
            password = ""
            isPasswordToggleEnabled = true
        }
    }

    /**
     * Every branch also checks loginState, so any state that arrives in another loginState is
     * ignored. For example, a LoggedInState that arrives while loginState is still INITIAL_STATE
     * changes nothing here.
     */
    init {
        // Subscribed once, for the whole life of the view model, and disposed with its
        // disposables.
        val states = authenticationService.state.subscribeBy(LoginErrorHandler(this)) { state ->
            when {
                state is LoggingInState && loginState == LOGGING_IN -> loading = true
                state is LoggedInState && loginState == LOGGING_IN -> onLoggedIn()
                state is ErrorState && loginState == LOGGING_IN -> {
                    // A failure returns to the initial state, so a new login attempt is accepted.
                    loginState = LoginActivity.INITIAL_STATE
                    loading = false
                    showLoginError(state.loginFailCause)
                }
                // An expired session comes back here: its user and school are filled in again.
                state is TokenExpiredState && loginState == LoginActivity.INITIAL_STATE -> restore(state)
            }
        }
        disposables.add(states)
    }

    /**
     * The sign-in server refuses credentials with a 400; one naming the client is not the user's.
     */
    private fun showLoginError(error: Throwable) = when {
        // Checked before the 400 status, so an invalid-client error gets its own message even when
        // it also carries a 400.
        error.anyHttpExceptionMatches(InvalidClientPredicate) -> showMessageDialog(R.string.invalid_client)
        error.hasHttpStatus(400) -> showMessageDialog(R.string.bad_credentials)
        else -> showError(error)
    }

    /**
     * The checks run in order: user name first, then password, then school. The first one that
     * fails ends the attempt.
     */
    override fun login() {
        val selected = institute
        // The user name is trimmed and the password is not, so a name of only spaces counts as
        // missing.
        val user = userId?.trim()
        val secret = password
        when {
            user.isNullOrEmpty() -> {
                focusedField = USER_ID_FIELD
                showMessageDialog(R.string.bad_credentials)
            }
            secret.isNullOrEmpty() -> {
                focusedField = PASSWORD_FIELD
                showMessageDialog(R.string.bad_credentials)
            }
            // With no school yet, the picker opens without the forgotten-password option, and no
            // sign-in starts.
            selected == null -> onInstituteClick(false)
            else -> {
                // LOGGING_IN must be set before the login call, because the state branches in init
                // react only in LOGGING_IN.
                loginState = LOGGING_IN
                loading = true
                // Nothing is returned here; the outcome arrives as LoggingInState, LoggedInState
                // or ErrorState through the state stream.
                authenticationService.login(LoginRequest(selected.instituteCode, user, secret), isRememberMe)
            }
        }
    }

    /**
     * Gives read access to the school currently selected for sign-in.
     */
    fun currentInstitute(): Institute? = institute

    /**
     * Opens the institute picker; the school picked there is the one to sign in to.
     */
    override fun onInstituteClick(value: Boolean) {
        // Moves the focus to the school field at once; the picker opens only when dialogQueue has
        // an activity.
        focusedField = INSTITUTE_FIELD
        dialogQueue.dispatch { activity ->
            var launcher: ActivityResultLauncher<Intent>? = null
            // Registered under a fixed key on each click and unregistered when its result comes
            // back, so the key is free to register again.
            launcher = activity.activityResultRegistry.register(
                INSTITUTE_PICKER_KEY, ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                onInstitutePicked(result.resultCode, result.data)
            }
            launcher.launch(Intent(activity, InstitutePickerActivity::class.java).apply {
                // The flag passed in is handed to the picker as an intent extra.
                showForgottenPasswordMessageOption = value
            })
        }
    }

    fun onInstitutePicked(resultCode: Int, data: Intent?) {
        val code = data?.instituteCode
        // A cancelled pick, or a result without a school code, changes nothing.
        if (resultCode != Activity.RESULT_OK || code == null) return
        // The picker stores the school as it closes; until that is done it is found in the list.
        val picked = instituteRepository.getInstitute(code).switchIfEmpty(
            instituteRepository.searchInstitutes(code).firstElement().flatMap { list ->
                Maybe.fromCallable { list.firstOrNull { it.instituteCode == code } }
            }
        )
        // When neither the stored schools nor the search find the code, the Maybe completes empty,
        // and no school is set and no error is shown.
        disposables.add(
            picked.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { showError(it) }, onSuccess = { setInstitute(it) })
        )
    }

    private fun setInstitute(selected: Institute) {
        institute = selected
        instituteName = selected.name
        // The focus goes to whichever field is still needed, e.g. to the password when a user name
        // has already been typed.
        focusedField = if (userId.isNullOrBlank()) USER_ID_FIELD else PASSWORD_FIELD
    }

    /**
     * Fills in the stored user name, password and school of the expired session's profile
     * (RealmCallbackFunction kind 10).
     */
    private fun restore(state: TokenExpiredState) {
        // passwordRestored is set from the password as it stands when the school arrives, so a
        // restore that brings no password leaves the field editable as usual.
        @Suppress("UNCHECKED_CAST")
        val restored = (RealmCallbackFunction(this, 10).apply(state) as Observable<Institute>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = LoginErrorHandler(this), onNext = {
                passwordRestored = !password.isNullOrEmpty()
                setInstitute(it)
            })
        disposables.add(restored)
    }

    /**
     * On devices whose power saver stops the app's notifications, the user is asked once to open
     * its settings; then the main screen follows.
     */
    private fun onLoggedIn() {
        // Matches a power saver app entry against Build.MANUFACTURER, ignoring letter case.
        loading = false
        val powerSaverApp = appStoreServiceContainer.configuration.powerSaverManagerAppsList
            .firstOrNull { it.manufacturer.equals(Build.MANUFACTURER, ignoreCase = true) }
        // With no matching entry, or once the prompt has been answered, the main screen follows at
        // once.
        if (powerSaverApp == null || powerSaverSetting.isAnswered) {
            continueLogin()
            return
        }
        // POWER_SAVER lets onResume go on with the sign-in after the user comes back from the
        // settings.
        loginState = POWER_SAVER
        @Suppress("UNCHECKED_CAST")
        val answer = ListConverter(this, 3).apply(powerSaverApp.toIntent()) as Single<Pair<Int?, Intent?>>
        disposables.add(
            answer
                .subscribeBy(onError = LoginErrorHandler(this), onSuccess = ActivityResultHandler(this))
        )
    }

    fun continueLogin() {
        // LOGGED_IN leaves every state branch in init inactive, so later session states no longer
        // affect this screen.
        loginState = LOGGED_IN
        startActivity(MainScreenIntent)
        finishActivity()
    }

    /**
     * Back from the power saver settings, the sign-in goes on.
     */
    override fun onResume(owner: LifecycleOwner) {
        // Continues only when the prompt is pending and an answer has been stored; in any other
        // case resuming does nothing.
        if (loginState == POWER_SAVER && powerSaverSetting.isAnswered) {
            continueLogin()
        }
    }

    /**
     * Lets other code show a message dialog from this screen.
     */
    fun showDialog(message: Int) = showMessageDialog(message)

    override fun onFirstLinkClick() {
        // Opens the forgotten password screen, with the intent built by
        // ForgottenPasswordIntentFactory.
        startActivity(ForgottenPasswordIntentFactory(this))
    }

    // The layout's header and its other two links: the first commit gives them no action.
    override fun onHeaderClick() = Unit

    override fun onSecondLinkClick() = Unit

    override fun onThirdLinkClick() = Unit

    /**
     * Back is ignored while a sign-in is running.
     */
    override fun onBackPressed() {
        if (!loading) {
            finishActivity()
        }
    }

    /**
     * Commands that need the activity wait here until an activity observes them.
     */
    override fun activityCommands(): LiveData<(FragmentActivity) -> Unit> = getPendingTransaction()

    /**
     * The user's answer to the power saver prompt, stored so that it is asked only once.
     */
    inner class PowerSaverSetting {
        // Any stored answer, whether true or false, counts as answered.
        val isAnswered: Boolean
            get() = preferences.contains(POWER_SAVER_KEY)

        // Written with apply, so the answer is saved in the background.
        fun set(value: Boolean) {
            preferences.edit().putBoolean(POWER_SAVER_KEY, value).apply()
        }
    }

    /**
     * Runs an action with the activity, once one shows this screen.
     */
    inner class ActivityHolder {
        /**
         * The activity is passed on untyped.
         */
        fun withActivity(action: (Any?) -> Unit) = dialogQueue.dispatch { action(it) }
    }

    private object MainScreenIntent : (Activity) -> Intent {
        /**
         * Starts the main screen in a new task that replaces this one, so going back does not
         * return to the login screen.
         */
        override fun invoke(activity: Activity): Intent =
            Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            LoginViewModelImpl::userId, LoginViewModelImpl::password, LoginViewModelImpl::focusedField,
            LoginViewModelImpl::isPasswordToggleEnabled, LoginViewModelImpl::instituteName,
            LoginViewModelImpl::isRememberMe, LoginViewModelImpl::loginEnabled, LoginViewModelImpl::loading
        )

        /**
         * These follow LoginActivity.INITIAL_STATE in loginState.
         */
        const val LOGGING_IN = 1
        const val POWER_SAVER = 2
        const val LOGGED_IN = 3

        // focusedField: the field that asks for the focus.
        const val USER_ID_FIELD = 0
        const val PASSWORD_FIELD = 1
        const val INSTITUTE_FIELD = 2

        /**
         * The key under which the school picker's result is registered.
         */
        const val INSTITUTE_PICKER_KEY = "institutePicker"
        /**
         * Only whether this preference key exists is checked, not its value.
         */
        const val POWER_SAVER_KEY = "powerSaverSettingAccepted"
    }
}
