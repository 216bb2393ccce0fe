package personaldatainput

import app.ui.actions.BaseFragmentDelegate

/**
 * Once the contact data is saved, the input screen closes.
 */
class SaveSuccessHandler(private val viewModel: BaseFragmentDelegate) : (Any) -> Unit {
    override fun invoke(result: Any) {
        viewModel.finishActivity()
    }
}
