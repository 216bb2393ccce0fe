/*
 * Sends the addressee carried by a tapped row to the activity's view model through
 * onAddresseeSelected; the row's display texts play no part.
 */
package rensato.callbacks

import hu.obroria.ellenorzo.ui.rensato.RensaToActivity

internal class ItemSelectedHandler(
    private val activity: RensaToActivity,
) : (RensaToListItem) -> Unit {

    override fun invoke(addresseeListItem: RensaToListItem) {
        activity.viewModel.onAddresseeSelected(addresseeListItem.value)
    }
}
