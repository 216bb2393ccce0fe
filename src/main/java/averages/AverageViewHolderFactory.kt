/*
 * Builds the averages list's row holders from the view type the adapter asks for.
 */
package averages

import android.view.ViewGroup
import app.binding.EvaluationSummaryBinding
import hu.obroria.guardian.R
import recycler.BaseViewHolder

/**
 * Rows of the averages list: headers (view type 0) in section_header, subjects (view type 1) in
 * average_item; a tap on a subject goes to onSelect.
 */
class AverageViewHolderFactory(
    private val onSelect: (AverageListItem) -> Unit
) : (ViewGroup, Int) -> BaseViewHolder<*> {
    /**
     * Any view type other than 0, even an unknown one, gets a subject row, so this never fails on
     * the type.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        0 -> BaseViewHolder(parent, R.layout.section_header)
        else -> BaseViewHolder<EvaluationSummaryBinding, AverageListItem>(parent, R.layout.average_item, onClick = onSelect)
    }
}
