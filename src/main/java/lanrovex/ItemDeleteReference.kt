/*
 * Forwards an item model to removeEvaluation on the receiver, packaged as a function value for
 * callbacks.
 */
package lanrovex

import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel

class ItemDeleteReference(private val receiver: AverageCalculatorPresenter):(ImaginaryEvaluationModel.ItemModel)->Unit {
    override fun invoke(p1: ImaginaryEvaluationModel.ItemModel) { receiver.removeEvaluation(p1) }
}
