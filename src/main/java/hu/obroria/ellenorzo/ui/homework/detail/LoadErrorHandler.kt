/*
 * Error callback that first clears the loading state, then shows the error dialog.
 */
package hu.obroria.ellenorzo.ui.homework.detail

internal class LoadErrorHandler(private val viewModel: HomeworkDetailViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.setLoading(false)
        viewModel.showErrorDialog(throwable)
    }
}
