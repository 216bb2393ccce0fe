/*
 * Error callback that shows the Throwable in the view model's error dialog.
 */
package hu.obroria.ellenorzo.ui.homework.detail

internal class ErrorDialogHandler(private val viewModel: HomeworkDetailViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.showErrorDialog(throwable)
    }
}
