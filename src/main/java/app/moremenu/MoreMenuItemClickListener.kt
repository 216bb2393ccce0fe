/*
 * Passes a clicked menu item's CountType to the fragment's view model.
 */
package app.moremenu

class MoreMenuItemClickListener(
    val fragment: MoreFragment
) : (MoreMenuItem) -> Unit {

    override fun invoke(item: MoreMenuItem) {
        fragment.viewModel.onMenuItemClicked(item.id)
    }
}
