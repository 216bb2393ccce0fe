/*
 * Dialog callback that ignores the dialog it receives and asks the view model to reload.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import com.afollestad.materialdialogs.MaterialDialog

internal class ReloadHandler(private val viewModel: HomeworkDetailViewModelImpl) :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        viewModel.reload()
    }
}
