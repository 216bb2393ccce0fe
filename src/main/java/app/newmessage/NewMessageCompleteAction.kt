/*
 * When the dialog calls back, this tells the new-message view model to finish its activity and
 * ignores the dialog.
 */
package app.newmessage

import com.afollestad.materialdialogs.MaterialDialog
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl

class NewMessageCompleteAction(private val viewModel: NewMessageViewModelImpl) : (MaterialDialog) -> Unit {
  override fun invoke(dialog: MaterialDialog) { viewModel.finishActivity() }
}
