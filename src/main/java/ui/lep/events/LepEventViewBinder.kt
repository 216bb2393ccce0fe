/*
 * Wires click handling onto an event card. Only items whose role is Guardian get listeners: the
 * whole card goes to an ActionClickListener, and the action button goes to a MessageClickListener.
 * For every other role the binder sets nothing.
 */
package ui.lep.events

import hu.obroria.ellenorzo.data.model.SupportedRole
import app.binding.CardItemBinding
import ui.listeners.ActionClickListener
import ui.listeners.MessageClickListener

internal class LepEventViewBinder(private val fragment: LepEventsFragment) :
    (CardItemBinding, LepEventListItem) -> Unit {

  override fun invoke(binding: CardItemBinding, item: LepEventListItem) {
    when (item.role) {
      SupportedRole.Guardian ->
          with(binding) {
            card.setOnClickListener(ActionClickListener(fragment, item, 3))
            actionButton.setOnClickListener(MessageClickListener(fragment, item, 1))
          }
      else -> Unit
    }
  }
}
