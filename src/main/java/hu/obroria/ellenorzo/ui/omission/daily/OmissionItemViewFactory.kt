/*
 * Builds omission-row view holders from omission_item for every view type, and sends clicks to the
 * activity's view model via OnSelectReference.
 */
package hu.obroria.ellenorzo.ui.omission.daily

import android.view.ViewGroup
import hu.obroria.guardian.R
import app.omission.model.OmissionListItem
import recycler.BaseViewHolder

class OmissionItemViewFactory(private val activity: OmissionsByDayActivity) :
    (ViewGroup, Int) -> BaseViewHolder<*> {

    override fun invoke(parent: ViewGroup, type: Int): BaseViewHolder<*> {
        // The view model is read when each holder is created, so the activity must have assigned
        // it by then.
        val onSelect = OnSelectReference(activity.viewModel)
        return BaseViewHolder(
            parent = parent,
            layoutId = R.layout.omission_item,
            onClick = { onSelect(it as OmissionListItem) }
        )
    }
}
