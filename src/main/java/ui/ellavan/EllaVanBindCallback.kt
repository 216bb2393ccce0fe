/*
 * Wires a consulting-hour row's close button to an ActionClickListener for the bound item.
 */
package ui.ellavan

import app.binding.ReminderItemBinding3
import ui.listeners.ActionClickListener

class EllaVanBindCallback(val fragment: ConsultingHoursFragment) :
  (ReminderItemBinding3, EllaVanItem) -> Unit {

  override fun invoke(binding: ReminderItemBinding3, item: EllaVanItem) {

    val closeButton = binding.closeButton
    // Set on every bind, replacing the listener a recycled row had for its previous item.
    closeButton.setOnClickListener(
        ActionClickListener(
            fragment, item, 2
        )
    )
  }
}
