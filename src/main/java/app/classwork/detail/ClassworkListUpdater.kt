package app.classwork.detail

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl

/**
 * Publishes teaching materials, then rebuilds the list so they appear.
 */
internal class ClassworkListUpdater(
    private val viewModel: ClassworkDetailViewModelImpl
) : (List<Any>) -> Unit {
    override fun invoke(materials: List<Any>) {
        viewModel.teachingMaterials.setValue(materials)
        viewModel.refreshListItems()
    }
}
