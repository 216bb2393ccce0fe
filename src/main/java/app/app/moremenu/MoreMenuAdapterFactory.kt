package app.moremenu

import android.view.ViewGroup
import hu.obroria.guardian.R
import recycler.BaseViewHolder

class MoreMenuAdapterFactory(val fragment: MoreFragment) : (ViewGroup, Int) -> BaseViewHolder<MoreMenuItem> {

    /**
     * The index is not used: every row gets the same layout, tinter and click listener.
     */
    override fun invoke(viewGroup: ViewGroup, index: Int) =
        BaseViewHolder<MoreMenuItem>(
            viewGroup = viewGroup,
            layoutId = R.layout.more_item,
            bindingUpdater = MoreMenuIconTinter,
            itemClickListener = MoreMenuItemClickListener(fragment)
        )
}
