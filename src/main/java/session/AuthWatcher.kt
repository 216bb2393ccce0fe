/*
 * Subscribes to the authentication state stream and reacts on the main thread through the first
 * registered screen. A school-year change restarts MainActivity, and an expired token opens login.
 * An error with code 21 shows a dialog whose OK button logs out and then opens login. Screens
 * register and unregister through addListener and removeListener, and with none registered, state
 * changes are ignored.
 */
package session

import app.ui.actions.ScreenView
import auth.AuthenticationService
import auth.ErrorState
import auth.LoggedInState
import auth.TokenExpiredState
import io.reactivex.disposables.CompositeDisposable
import app.api.error.isKretaErrorWithCode
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers


class AuthWatcher(private val session: AuthenticationService) : AccessController {

    /**
     * mutableSetOf keeps insertion order, so firstOrNull picks the earliest screen still
     * registered. Adding the same screen twice has no effect.
     */
    private val listeners = mutableSetOf<ScreenView>()

    init {
        session.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(ThrowableLogger) { state ->
                listeners.firstOrNull()?.let { viewController ->
                    when {
                        // The first matching branch wins, and any other state does nothing.
                        state is LoggedInState && state.schoolYearHasChanged ->
                            viewController.startActivityForIntent(MainIntentProvider)
                        state is TokenExpiredState ->
                            viewController.startActivityForIntent(LoginIntentProvider)
                        state is ErrorState && state.loginFailCause.isKretaErrorWithCode(21) -> {
                            viewController.showError(state.loginFailCause, onOkListener = {
                                it.dismiss()
                                session.logout()
                                viewController.startActivityForIntent(LoginIntentProvider)
                            })
                        }
                    }
                }
            }
            .also { CompositeDisposable().add(it) }
    }

    override fun addListener(listener: ScreenView) {
        if (listeners.add(listener)) {
            listeners.size
            listener::class.simpleName
        }
    }

    override fun removeListener(listener: ScreenView) {
        if (listeners.remove(listener)) {
            listeners.size
            listener::class.simpleName
        }
    }
}
