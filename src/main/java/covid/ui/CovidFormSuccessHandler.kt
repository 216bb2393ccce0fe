/*
 * A Kotlin function object handed to the success dialog. Whatever the confirmed flag says, it
 * closes the screen.
 */
package covid.ui

import hu.obroria.ellenorzo.ui.covid.CovidFormViewModelImpl

/**
 * The success dialog's answer: the form is done, so its screen closes.
 */
class CovidFormSuccessHandler(private val viewModel: CovidFormViewModelImpl) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        viewModel.finishActivity()
    }
}
