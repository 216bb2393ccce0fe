/*
 * Creates view holders for the event list. Every view type gets the same lep_event_list_item card
 * layout, and each holder binds through a LepEventViewBinder tied to the owning fragment.
 */
package ui.lep.events

import recycler.BaseViewHolder
import android.view.ViewGroup
import app.binding.CardItemBinding
import hu.obroria.guardian.R

internal class LepEventAdapterFactory(private val fragment: LepEventsFragment) :
    (ViewGroup, Int) -> BaseViewHolder<CardItemBinding> {

  override fun invoke(parent: ViewGroup, itemViewType: Int): BaseViewHolder<CardItemBinding> =
      BaseViewHolder<CardItemBinding, LepEventListItem>(
          parent = parent,
          layoutId = R.layout.lep_event_list_item,
          onBind = LepEventViewBinder(fragment))
}
