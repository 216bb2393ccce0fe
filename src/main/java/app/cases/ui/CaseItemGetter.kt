package app.cases.ui

import app.cases3.ResultItem

/**
 * Content key of a case list item.
 */
internal object CaseItemGetter: (ResultItem) -> Any? {
  override fun invoke(received: ResultItem) = received.content
}
