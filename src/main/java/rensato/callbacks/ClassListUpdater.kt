package rensato.callbacks

import hu.obroria.ellenorzo.data.model.KretaClass
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.guardian.R

/**
 * Updates the list of available classes upon successful loading.
 * @param viewModel The [RensaToViewModelImpl] this logic belongs to.
 */
class ClassListUpdater(private val viewModel: RensaToViewModelImpl) :
    (List<KretaClass>) -> Unit {
    /**
     * Prepends an empty placeholder class to the loaded classes and publishes the result.
     */
    override fun invoke(rawClasses: List<KretaClass>) {
        // The placeholder is always first, so index 0 means no class chosen and an empty load
        // still yields a one-item list.
        val classesWithEmptyClass = mutableListOf(
            KretaClass(
                -1L,
                viewModel.resources.getString(R.string.rensaTo_typeEmpty)
            )
        )
        // Loaded classes keep their order after the placeholder.
        classesWithEmptyClass.addAll(rawClasses)
        // The whole list is replaced on each call, not merged.
        viewModel.classes.set(classesWithEmptyClass)
    }
}
