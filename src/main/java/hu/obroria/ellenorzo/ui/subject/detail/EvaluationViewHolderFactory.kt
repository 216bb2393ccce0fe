/*
 * Creates the view holders for the evaluation list, switching on the layout id that
 * ItemTypeLayoutMapper uses as view type.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import recycler.BaseViewHolder
import hu.obroria.guardian.R
import app.ui.subject.EvaluationListItem

class EvaluationViewHolderFactory(private val activity: SubjectDetailActivity) : (ViewGroup, Int) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        // Only evaluation rows get a tap handler, which passes the item to the view model's
        // onSelect. The activity's view model has to be set before this runs.
        R.layout.evaluation_list_item -> BaseViewHolder<ViewDataBinding, EvaluationListItem>(
            parent,
            viewType,
            onClick = OnSelectReference(activity.viewModel)
        )
        else -> BaseViewHolder<ViewDataBinding>(parent, viewType)
    }
}
