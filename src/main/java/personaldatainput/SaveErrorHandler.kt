/*
 * A function object that passes a save failure to the fragment delegate's showError.
 */
package personaldatainput

import app.ui.actions.BaseFragmentDelegate

/**
 * A failed save is shown as an error; the form keeps its values so the user can try again.
 */
class SaveErrorHandler(private val viewModel: BaseFragmentDelegate) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.showError(error)
    }
}
