/*
 * Forwards a selected omission row to the view model's onSelect, so that row clicks reach it.
 */
package hu.obroria.ellenorzo.ui.omission.daily

import app.omission.intent.MessageViewModel
import app.omission.model.OmissionListItem

class OnSelectReference(private val viewModel: MessageViewModel) : (OmissionListItem) -> Unit {
    override fun invoke(item: OmissionListItem) {
        viewModel.onSelect(item)
    }
}
