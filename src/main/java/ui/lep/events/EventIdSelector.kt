/*
 * Maps a list item to its event id, the key the list uses for identity.
 */
package ui.lep.events

internal object EventIdSelector : (LepEventListItem) -> Any {

  override fun invoke(item: LepEventListItem): Any = item.event.id
}
