/*
 * Sealed hierarchy of three model kinds: a chart header, an empty-text marker and weighted
 * evaluation items.
 */
package hu.obroria.ellenorzo.data.model

import com.github.mikephil.charting.data.Entry

sealed class ImaginaryEvaluationModel {

    data class HeaderModel(
        val chartData: List<Entry>,
        val lastRealEvaluationIndex: Int
    ) : ImaginaryEvaluationModel()

    object EmptyTextModel : ImaginaryEvaluationModel()

    /**
     * Items made without a uid take the counter's current value, after which the counter goes up
     * by one.
     */
    data class ItemModel(
        val value: String,
        val description: String,
        val valueInt: Int,
        val weight: Int,
        val uid: Int = uidGenerator++
    ) : ImaginaryEvaluationModel() {

        companion object {
            // Source of default uids for newly created items
            var uidGenerator = 0
        }
    }
}
