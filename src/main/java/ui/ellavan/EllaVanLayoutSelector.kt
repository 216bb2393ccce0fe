/*
 * Picks each entry's row layout; the returned layout id also serves as the view type that
 * EllaVanViewHolderFactory switches on.
 */
package ui.ellavan

import hu.obroria.guardian.R

object EllaVanLayoutSelector : (ImageTextBinding) -> Int {
  override fun invoke(item: ImageTextBinding) = when (item) {
    is EllaVanSectionHeader -> R.layout.section_header_clear_list_item
    is EllaVanItem -> R.layout.consulting_hour_list_item
  }
}
