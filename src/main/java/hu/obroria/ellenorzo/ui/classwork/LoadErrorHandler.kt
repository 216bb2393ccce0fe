/*
 * Handles a failed load by decrementing currentPosition, hiding progress once it reaches zero,
 * then showing the error.
 */
package hu.obroria.ellenorzo.ui.classwork

class LoadErrorHandler(
  private val viewModel: ClassworkDetailViewModelImpl
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    val res = viewModel.currentPosition - 1
    val visibility = res != 0
    viewModel.progressVisible = visibility
    viewModel.currentPosition = res
    viewModel.showError(error)
  }
}
