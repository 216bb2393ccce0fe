/*
 * Decrements currentPosition, keeping progress visible while the new value is nonzero; 1 becomes 0
 * and hides it.
 */
package hu.obroria.ellenorzo.ui.classwork

class LoadingCounterDecrementAction(
  private val viewModel: ClassworkDetailViewModelImpl
) : () -> Unit {
  override fun invoke() {
    val res = viewModel.currentPosition - 1
    val visibility = res != 0
    viewModel.progressVisible = visibility
    viewModel.currentPosition = res
  }
}
