/*
 * Builds view holders for the consulting-hours list from the layout ids that EllaVanLayoutSelector
 * returns.
 */
package ui.ellavan

import recycler.BaseViewHolder
import android.view.ViewGroup
import hu.obroria.guardian.R

class EllaVanViewHolderFactory(val fragment: ConsultingHoursFragment) :
  (ViewGroup, Int) -> BaseViewHolder<*> {

  /**
   * viewType is a layout id from EllaVanLayoutSelector; any other value throws.
   */
  override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    return when (viewType) {
      // Consultation rows get EllaVanBindCallback, so each bind wires the close button to that
      // row's item; headers need no bind callback.
      R.layout.consulting_hour_list_item -> {
        BaseViewHolder(
            parent = parent,
            layoutId = viewType,
            onBind = EllaVanBindCallback(fragment)
        )
      }

      R.layout.section_header_clear_list_item -> BaseViewHolder(
          parent = parent,
          layoutId = viewType
      )

      else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }
  }
}
