/*
 * Turns the checked button of the evaluation toggle group into a grade index from 1 to 5 and
 * passes it to the activity's view model. Any other button id does nothing. The checked flag p3 is
 * never read, so the index is sent whenever the listener fires for one of these buttons.
 */
package lanrovex

import com.google.android.material.button.MaterialButtonToggleGroup
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity
import hu.obroria.guardian.R

class EvaluationRadioHandler(private val activity: AverageCalculatorActivity): Function3<MaterialButtonToggleGroup, Int, Boolean, Unit> {
    override fun invoke(p1: MaterialButtonToggleGroup, p2: Int, p3: Boolean) {
        when(p2){
            R.id.averageCalculator_evaluationRadio1 -> activity.viewModel.setEvaluationIndex(1)
            R.id.averageCalculator_evaluationRadio2 -> activity.viewModel.setEvaluationIndex(2)
            R.id.averageCalculator_evaluationRadio3 -> activity.viewModel.setEvaluationIndex(3)
            R.id.averageCalculator_evaluationRadio4 -> activity.viewModel.setEvaluationIndex(4)
            R.id.averageCalculator_evaluationRadio5 -> activity.viewModel.setEvaluationIndex(5)
        }
    }
}
