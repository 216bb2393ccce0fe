/*
 * Builds a view holder for each row from the more_item layout. On bind it tints the icon through
 * MoreMenuIconTinter, and clicks are forwarded through MoreMenuItemClickListener to the fragment's
 * view model.
 */
package app.moremenu

import android.view.ViewGroup
import hu.obroria.guardian.R
import app.binding.LessonHeaderBinding
import recycler.BaseViewHolder

class MoreMenuAdapterFactory(val fragment: MoreFragment) : (ViewGroup, Int) -> BaseViewHolder<*> {

    override fun invoke(viewGroup: ViewGroup, index: Int) =
        BaseViewHolder<LessonHeaderBinding>(
            parent = viewGroup,
            layoutId = R.layout.more_item,
            onBind = { binding, item -> MoreMenuIconTinter(binding, item as MoreMenuItem) },
            onClick = { item -> MoreMenuItemClickListener(fragment)(item as MoreMenuItem) }
        )
}
