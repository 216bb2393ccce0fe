package hu.obroria.ellenorzo.ui.classwork

import app.binding.ExpandableDetailBinding
import app.classwork.detail.ClassworkDetailState

/**
 * Binds nothing: the info tab has no state-driven behavior at this point.
 */
object ClassworkInfoTabBinder : (ExpandableDetailBinding, ClassworkDetailState.InfoPage) -> Unit {
  override fun invoke(
    binding: ExpandableDetailBinding,
    state: ClassworkDetailState.InfoPage
  ) {
    // The info tab needs no extra binding here.
  }
}
