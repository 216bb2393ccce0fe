/*
 * Builds an explicit intent for EvaluationDetailsActivity that carries the item's evaluation. The
 * item must be an EvaluationItem, or the cast throws.
 */
package app.ui.subject

import android.app.Activity
import android.content.Intent
import app.extras.setEvaluationObject
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsActivity

class EvaluationDetailsIntent(private val item: EvaluationListItem) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        return Intent(activity, EvaluationDetailsActivity::class.java).apply {
            setEvaluationObject((item as EvaluationItem).evaluation)
        }
    }
}
