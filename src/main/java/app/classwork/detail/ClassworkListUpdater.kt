/*
 * Callback that stores a received list of teaching materials in the view model's teachingMaterials
 * and then calls refreshListItems, in that order.
 */
package app.classwork.detail

import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl

internal class ClassworkListUpdater(
    private val viewModel: ClassworkDetailViewModelImpl
) : (List<ClassworkTeachingMaterial>) -> Unit {
    override fun invoke(materials: List<ClassworkTeachingMaterial>) {
        viewModel.teachingMaterials.setValue(materials)
        viewModel.refreshListItems()
    }
}
