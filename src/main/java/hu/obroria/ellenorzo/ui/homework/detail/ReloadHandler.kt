package hu.obroria.ellenorzo.ui.homework.detail

import com.afollestad.materialdialogs.MaterialDialog as e

/**
 * Reloads the homework when the dialog's action is chosen, whatever the dialog.
 */
internal class ReloadHandler(private val viewModel: HomeworkDetailViewModelImpl) :
    (e) -> Unit {
    override fun invoke(dialog: e) {
        viewModel.reload()
    }
}
