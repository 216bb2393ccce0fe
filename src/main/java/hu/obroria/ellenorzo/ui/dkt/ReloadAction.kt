/*
 * A proceed action that re-runs the DKT fetch for Student profiles.
 */
package hu.obroria.ellenorzo.ui.dkt

class ReloadAction(private val viewModel: DktViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.loadDkt()
    }
}
