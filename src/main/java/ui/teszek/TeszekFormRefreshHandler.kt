/*
 * Dialog callback that ignores the dialog and submits the registration through the form view
 * model.
 */
package ui.teszek

import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl
import com.afollestad.materialdialogs.MaterialDialog

class TeszekFormRefreshHandler(private val viewModel: TeszekFormViewModelImpl) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        viewModel.submitRegistration()
    }
}
