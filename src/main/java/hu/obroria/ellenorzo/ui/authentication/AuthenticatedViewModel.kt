/*
 * Turns the authentication state stream into profileChanges and offers binding delegates and an
 * async property setter to subclasses. currentProfile is written by a doOnNext inside
 * profileChanges, so it only updates while something is subscribed to that stream. Repeated states
 * for the same profile id are collapsed, so subscribers react only to a real profile switch.
 */
package hu.obroria.ellenorzo.ui.authentication

import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import auth.LoggedInState
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.properties.ReadWriteProperty

/**
 * Base of the view models of screens that need a signed-in profile. The profile follows the
 * session: it changes when the user switches profile, and screens reload for the new one.
 */
open class AuthenticatedViewModel(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    DefaultLifecycleObserver {

    /**
     * The signed-in profile, once the session has one.
     */
    var currentProfile: Profile? = null
        private set

    /**
     * Emits the signed-in profile, and again each time another profile is signed in.
     */
    val profileChanges: Observable<Profile> = authenticationService.state
        .ofType(LoggedInState::class.java)
        .map { it.profile }
        .distinctUntilChanged { previous, next -> previous.id == next.id }
        .doOnNext { currentProfile = it }

    /**
     * Gives the signed-in profile once, for which a picked file is uploaded (as attachmentService
     * and as uploader).
     */
    inner class UploadProfileSource {
        /**
         * Gives the first profile the state stream emits, and fails with NoSuchElementException if
         * the stream ends without one.
         */
        fun prepare(): Single<Profile> = profileChanges.firstOrError()

        fun upload(): Single<Profile> = prepare()
    }

    @JvmField
    val attachmentService = UploadProfileSource()

    /**
     * uploader is the same instance as attachmentService under a second name.
     */
    @JvmField
    val uploader = attachmentService

    /**
     * Binding delegates as bindString and bindBoolean, for a text that may be missing (null) and for
     * a flag or a text.
     */
    fun bindableString(id: Int, value: String? = null, onChange: ((String?) -> Unit)? = null): ReadWriteProperty<Any, String?> =
        ObservableBindingProperty(value, onChange, id, this)

    /**
     * This has the same behaviour as bindBoolean and is kept under the bindable naming.
     */
    fun bindableBoolean(id: Int, value: Boolean = false, onChange: ((Boolean) -> Unit)? = null) =
        bindBoolean(id, value, onChange)

    fun bindable(id: Int, value: String = "", onChange: ((String) -> Unit)? = null) = bindString(id, value, onChange)

    /**
     * Sets the bound property to the value the source gives, on the main thread; an error is shown.
     */
    fun <T : Any> bindAsync(property: kotlin.reflect.KMutableProperty0<T>, source: io.reactivex.Single<T>) {
        // source is subscribed on the io scheduler and the property is set on the main thread. The
        // subscription joins disposables, so it ends with the view model.
        disposables.add(
            source.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ property.set(it) }, { handleError(it) })
        )
    }

    /**
     * Shows an error that the screen does not handle itself.
     */
    open fun handleError(error: Throwable) {
        // Only the message is logged, without the stack trace; the error is then shown through the
        // base class.
        logger.error(error.message)
        showError(error)
    }
}
