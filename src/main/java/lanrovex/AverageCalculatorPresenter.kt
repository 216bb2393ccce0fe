/*
 * Exposes the average calculator's bound state and actions. These are text, weight and flag
 * properties, the calculator parameters, the imaginary evaluations as LiveData, and calls that
 * add, remove or select an evaluation. As an Observable it lets bindings register for change
 * notifications.
 */
package lanrovex

import androidx.lifecycle.LiveData
import app.ui.actions.FragmentTransactionHost
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface AverageCalculatorPresenter : androidx.databinding.Observable, FragmentTransactionHost {
    var subjectId: String
    var averageText: String
    var classAverageText: String
    var hasClassAverage: Boolean
    var modifiedAverage: String
    var newEvaluationWeight: String
    var averageCalculatorParameters: AverageCalculatorParameters
    fun getItems(): LiveData<List<ImaginaryEvaluationModel>>
    fun addEvaluation()
    fun removeEvaluation(evaluationItem: ImaginaryEvaluationModel.ItemModel)
    fun setEvaluationIndex(index: Int)
}
