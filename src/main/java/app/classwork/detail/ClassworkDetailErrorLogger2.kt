/*
 * Wraps the view model as a Throwable callback, used as an Rx onError handler, that passes each
 * error to its handleError.
 */
package app.classwork.detail

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl

internal class ClassworkDetailErrorLogger(
    private val viewModel: ClassworkDetailViewModelImpl
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
