package app.cases.ui

/**
 * Resets the case list to its first position after each list update.
 */
internal class CaseListChangeListener(private val fragment: CasesFragment): (List<Any>, List<Any>) -> Unit {
  override fun invoke(received: List<Any>, extra: List<Any>) {
    fragment.binding.recyclerView.scrollToPosition(CasesFragment.INITIAL_INDEX)
  }
}
