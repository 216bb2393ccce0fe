/*
 * Creates case rows from the case_item layout, wiring each row click to the fragment's view model.
 */
package app.cases.ui

import android.view.ViewGroup
import app.cases3.ResultItem
import recycler.BaseViewHolder
import hu.obroria.guardian.R

/**
 * Creates the view holder of a case list row.
 */
internal class CaseAdapterFactory(private val fragment: CasesFragment): (ViewGroup, Int) -> BaseViewHolder<*> {
  /**
   * The click casts its item to ResultItem, so every row handed to this holder must be a case
   * item.
   */
  override fun invoke(parent: ViewGroup, viewType: Int) =
      BaseViewHolder(parent, R.layout.case_item, onClick = { item -> CaseSelectReference(fragment.viewModel)(item as ResultItem) })

}
