/*
 * Ignores the MaterialDialog it is given and clears the view model's items.
 */
package hu.obroria.ellenorzo.ui.classwork

import com.afollestad.materialdialogs.MaterialDialog

class ReloadHandler(
  private val viewModel: ClassworkDetailViewModelImpl
) : (MaterialDialog) -> Unit {
  override fun invoke(dialog: MaterialDialog) {
    viewModel.clearItems()
  }
}
