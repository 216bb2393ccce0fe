/*
 * Builds the Intent that opens EvaluationDetailsActivity for one row, attaching that row's
 * evaluation through setEvaluationObject.
 */
package app.certification3

import android.app.Activity
import android.content.Intent
import app.extras.setEvaluationObject
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsActivity

class EvaluationDetailsIntent(private val item: InfoRow) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        return Intent(activity, EvaluationDetailsActivity::class.java).apply {
            // The row must be an EvaluationItem; any other InfoRow, such as CertificationHeader,
            // fails this cast with ClassCastException.
            setEvaluationObject((item as EvaluationItem).evaluation)
        }
    }
}
