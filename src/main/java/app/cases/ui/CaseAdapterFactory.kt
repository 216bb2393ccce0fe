package app.cases.ui

import android.view.ViewGroup
import recycler.BaseViewHolder
import hu.obroria.guardian.R

/**
 * Creates the view holder of a case list row.
 */
internal class CaseAdapterFactory(private val fragment: CasesFragment): (ViewGroup, Int) -> Any? {
  override fun invoke(parent: ViewGroup, viewType: Int) =
      BaseViewHolder(parent, R.layout.case_item, onClick = CaseSelectReference(fragment.viewModel))

}
