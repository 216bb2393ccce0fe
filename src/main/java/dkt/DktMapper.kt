/*
 * An RxJava Action whose only effect is writing false to the view model's progressVisible; it
 * keeps no state of its own.
 */
package dkt

import hu.obroria.ellenorzo.ui.dkt.DktViewModelImpl
import io.reactivex.functions.Action

/**
 * Hides the progress once the DKT load has ended, with a result or an error.
 */
class DktMapper(private val viewModel: DktViewModelImpl) : Action {
    override fun run() {
        viewModel.progressVisible = false
    }
}
