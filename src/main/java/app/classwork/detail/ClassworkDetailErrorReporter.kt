/*
 * Wraps the classwork detail view model so every Throwable handed to this function is passed to
 * showError.
 */
package app.classwork.detail

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl

class ClassworkDetailErrorReporter(val viewModel: ClassworkDetailViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.showError(it)
    }
}
