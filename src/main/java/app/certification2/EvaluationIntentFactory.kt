/*
 * Builds an Intent that opens EvaluationDetailsActivity for one certification item, carrying that
 * item's evaluation as an extra.
 */
package app.certification2

import android.app.Activity
import android.content.Intent
import app.extras.setEvaluationObject
import hu.obroria.ellenorzo.data.model.CertificationListItem
import hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsActivity

class EvaluationIntentFactory(private val item: CertificationListItem) : (Activity) -> Intent {

    override fun invoke(activity: Activity): Intent {
        val intent = Intent(activity, EvaluationDetailsActivity::class.java)
        // The item must be a CertificationItem; any other CertificationListItem subtype makes this
        // cast throw ClassCastException.
        intent.setEvaluationObject((item as CertificationListItem.CertificationItem).evaluation)
        return intent
    }

}
