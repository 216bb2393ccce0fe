/*
 * Error callback, used for the solution attachment fetch, that shows the Throwable in the error
 * dialog.
 */
package hu.obroria.ellenorzo.ui.homework.detail

internal class SolutionErrorHandler(private val viewModel: HomeworkDetailViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showErrorDialog(throwable)
    }
}
