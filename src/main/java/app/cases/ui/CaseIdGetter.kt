package app.cases.ui

import app.cases3.ResultItem

/**
 * Key of a case list item: the id of its case.
 */
internal object CaseIdGetter: (ResultItem) -> Any? {
  override fun invoke(received: ResultItem) = received.baseCase.id
}
