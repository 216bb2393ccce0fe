/*
 * Runs after a save, ignores the result, reloads the profile and then closes the screen.
 */
package personaldatainput

import app.ui.actions.BaseFragmentDelegate
import auth.LoggedInState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * Once the contact data is saved, the signed-in profile is loaded again, so that its details and
 * this form show the saved values; then the input screen closes (a failed reload closes it too,
 * the change itself is saved).
 */
class SaveSuccessHandler(private val viewModel: BaseFragmentDelegate) : (Any) -> Unit {
    override fun invoke(result: Any) {
        val auth = viewModel.errorLogger
        // take(1) reads only the current state; if it is not a LoggedInState, ofType lets nothing
        // through and the chain completes, closing the screen without a reload.
        viewModel.disposables.add(
            auth.state.take(1).ofType(LoggedInState::class.java)
                .flatMap { auth.refreshProfile(it.profile) }
                .ignoreElements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { viewModel.finishActivity() }, onComplete = { viewModel.finishActivity() })
        )
    }
}
