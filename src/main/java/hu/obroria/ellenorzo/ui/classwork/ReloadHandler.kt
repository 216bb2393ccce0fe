package hu.obroria.ellenorzo.ui.classwork

class ReloadHandler(
  private val viewModel: ClassworkDetailViewModelImpl
) : (w1.e) -> Unit {
  /**
   * The dialog argument is unused; any confirming action simply reloads.
   */
  override fun invoke(dialog: w1.e) {
    viewModel.reload()
  }
}
