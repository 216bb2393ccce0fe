/*
 * Supplies default row handlers that take the first phone number or e-mail from a row model and
 * pass it to the inherited contact actions.
 */
package pelvarix

import hu.obroria.ellenorzo.data.model.QuameVoListItemModel

/**
 * The class-masters list as its fragment reads it: each row's icons call, write an e-mail to, or
 * offer the phone number menu of the row's class master (first phone number and e-mail address).
 */
interface PelvaRixViewModel : ItemModel {
    fun onPhoneClick(model: QuameVoListItemModel) {
        // A row with no phone number or e-mail makes the matching tap do nothing.
        model.firstPhoneNumber?.let(::callPhone)
    }

    fun onEmailClick(model: QuameVoListItemModel) {
        model.firstEmailAddress?.let(::sendEmail)
    }

    fun onMessageClick(model: QuameVoListItemModel) {
        model.firstPhoneNumber?.let(::showPhoneNumberMenu)
    }

    /**
     * A tap on the row itself; only its icons act.
     */
    fun onSelect(model: QuameVoListItemModel) = Unit
}
