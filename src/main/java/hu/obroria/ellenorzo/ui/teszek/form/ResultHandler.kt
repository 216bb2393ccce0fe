package hu.obroria.ellenorzo.ui.teszek.form

import com.afollestad.materialdialogs.MaterialDialog

/**
 * A dialógus gombjának lenyomására bezárja a képernyőt.
 */
class ResultHandler(val viewModel: TeszekFormViewModelImpl) : (MaterialDialog) -> Unit {
    /**
     * Ignores the dialog result passed in and always closes the screen, whichever button was
     * pressed.
     */
    override fun invoke(p1: MaterialDialog) {
        viewModel.finishActivity()
    }
}
