package app.cases.ui

import app.cases3.ResultItem

/**
 * Passes a selected case item to the view model's onSelect.
 */
internal class CaseSelectReference(private val receiver: ListViewModel): (ResultItem) -> Unit {
  override fun invoke(received: ResultItem) =
      receiver.onSelect(received)

}
