/*
 * Forwards an item model to the presenter's removeEvaluation, giving deletion as a plain function.
 */
package lanrovex

import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel

class ItemDeleteFunction(private val receiver: AverageCalculatorPresenter):(ImaginaryEvaluationModel.ItemModel)->Unit {
    override fun invoke(p1: ImaginaryEvaluationModel.ItemModel) { receiver.removeEvaluation(p1) }
}
