/*
 * Shows a view model error dialog with the attention title for any Throwable passed in.
 */
package app.raldator

import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl
import hu.obroria.guardian.R

internal class UploadErrorDialogHandler(private val viewModel: TmgiFormViewModelImpl) : ((Throwable) -> Unit) {

    override fun invoke(error: Throwable) {
        viewModel.showErrorDialog(error, R.string.attention)
    }

}
