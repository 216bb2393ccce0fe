/*
 * No-argument callback that turns the view model's loading state off.
 */
package hu.obroria.ellenorzo.ui.homework.detail

internal class HideLoadingAction(private val viewModel: HomeworkDetailViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.setLoading(false)
    }
}
