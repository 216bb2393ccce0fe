/*
 * Maps each list model to the view type that ItemViewCreator turns into a holder: items 0, the
 * header 1 and the empty-text row 2. The when has no else branch, so a new model subtype needs its
 * own case here.
 */
package hu.obroria.ellenorzo.ui.averageCalculator

import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.EmptyTextModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.HeaderModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.ItemModel
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity.Companion.DEFAULT_VIEW_TYPE

object ModelViewTypeProvider : (ImaginaryEvaluationModel) -> Int {
    override fun invoke(model: ImaginaryEvaluationModel): Int = when (model) {
        is ItemModel -> DEFAULT_VIEW_TYPE
        is HeaderModel -> 1
        is EmptyTextModel -> 2
    }
}
