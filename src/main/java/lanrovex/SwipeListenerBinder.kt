/*
 * Attaches a SwipeActionListener to each evaluation item row and ignores other model types. The
 * swipe layout is reset before the new listener is attached. The listener gets the layout, the
 * item, a null third argument and two callbacks that both remove the item through the activity's
 * view model.
 */
package lanrovex

import announcement.SwipeActionListener
import app.binding.EvaluationItemBinding
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity

class SwipeListenerBinder(private val activity: AverageCalculatorActivity): Function2<EvaluationItemBinding, ImaginaryEvaluationModel, Unit> {
    override fun invoke(binding: EvaluationItemBinding, item: ImaginaryEvaluationModel) {
        if (item is ImaginaryEvaluationModel.ItemModel) {
            binding.swipeLayout.reset()
            binding.swipeLayout.setOnSwipeListener(
                SwipeActionListener(
                    binding.swipeLayout,
                    item,
                    null,
                    ItemDeleteFunction(activity.viewModel),
                    ItemDeleteReference(activity.viewModel)
                )
            )
        }
    }
}
