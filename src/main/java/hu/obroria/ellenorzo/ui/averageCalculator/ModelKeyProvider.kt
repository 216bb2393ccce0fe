/*
 * Gives each list model a key: items use their uid, while the header and empty-text row use fixed
 * strings, which assumes at most one of each is in the list.
 */
package hu.obroria.ellenorzo.ui.averageCalculator

import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.EmptyTextModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.HeaderModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.ItemModel

object ModelKeyProvider : (ImaginaryEvaluationModel) -> String {
    override fun invoke(model: ImaginaryEvaluationModel): String = when (model) {
        is HeaderModel -> "HeaderModel"
        is ItemModel -> model.uid.toString()
        is EmptyTextModel -> "EmptyTextModel"
    }
}
