/*
 * Throwable callback that passes each error it receives to the view model's handleError.
 */
package app.classwork.detail

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl

internal class SolutionErrorLogger(
    private val viewModel: ClassworkDetailViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
