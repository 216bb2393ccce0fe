package app.home

import hu.obroria.ellenorzo.data.model.HomeListItem

// View types: 0 = info banner, 1 = section header, 3 = dashboard item
object HomeItemViewTypeSelector : (HomeListItem) -> Int {
    /**
     * Dashboard items of every kind share view type 3; the adapter maps all types except 0 and 1
     * to the same holder.
     */
    override fun invoke(item: HomeListItem): Int =
        when (item) {
            is HomeListItem.InfoBanner -> 0
            is HomeListItem.SectionHeader -> 1
            else -> 3
        }
}
