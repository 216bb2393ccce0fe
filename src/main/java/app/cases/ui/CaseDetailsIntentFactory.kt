package app.cases.ui

import android.app.Activity
import android.content.Intent
import app.cases3.ResultItem
import app.extras.caseId
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsActivity

/**
 * Builds the intent that opens the details of the item's case.
 */
internal class CaseDetailsIntentFactory(private val item: ResultItem): (Activity) -> Intent {
  override fun invoke(activity: Activity): Intent {
    val intent = Intent(activity, CaseDetailsActivity::class.java)
    intent.caseId = item.baseCase.id
    return intent
  }

}
