/*
 * Builds RecyclerView holders from the view type numbers that ModelViewTypeProvider returns: 0
 * gives a swipeable evaluation row, 1 the chart header and any other type the empty-text row. The
 * numbers here and there must change together, or rows get the wrong layout.
 */
package hu.obroria.ellenorzo.ui.averageCalculator

import android.view.ViewGroup
import app.binding.ChartBindingBase
import app.binding.EvaluationItemBinding
import lanrovex.AverageChartBinder
import lanrovex.EmptyTextViewHolder
import lanrovex.SwipeListenerBinder
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity.Companion.DEFAULT_VIEW_TYPE
import hu.obroria.guardian.R
import recycler.BaseViewHolder

class ItemViewCreator(private val activity: AverageCalculatorActivity) :
    (ViewGroup, Int) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            DEFAULT_VIEW_TYPE -> BaseViewHolder<EvaluationItemBinding, ImaginaryEvaluationModel>(
                parent = parent,
                layoutId = R.layout.imaginary_evaluation_item,
                onBind = SwipeListenerBinder(activity)
            )
            // Must match the header type in ModelViewTypeProvider; the empty-text type 2 reaches
            // the else branch.
            1 -> BaseViewHolder<ChartBindingBase, ImaginaryEvaluationModel>(
                parent = parent,
                layoutId = R.layout.average_calculation_header,
                onBind = AverageChartBinder(activity)
            )
            else -> EmptyTextViewHolder(
                parentView = parent
            )
        }
}
