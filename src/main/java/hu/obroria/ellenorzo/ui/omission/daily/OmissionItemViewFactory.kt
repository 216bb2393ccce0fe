package hu.obroria.ellenorzo.ui.omission.daily

import android.view.ViewGroup
import hu.obroria.guardian.R
import app.omission.model.OmissionListItem
import recycler.BaseViewHolder

class OmissionItemViewFactory(private val activity: OmissionsByDayActivity) :
    (ViewGroup, Int) -> BaseViewHolder<OmissionListItem> {

    /**
     * All rows use one layout regardless of view type; the view model is read when each holder is
     * created.
     */
    override fun invoke(parent: ViewGroup, type: Int): BaseViewHolder<OmissionListItem> {
        return BaseViewHolder(
            parent = parent,
            layout = R.layout.omission_item,
            onSelect = OnSelectReference(activity.viewModel)
        )
    }
}
