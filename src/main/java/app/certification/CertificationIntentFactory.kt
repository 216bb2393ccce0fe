/*
 * Builds the Intent that opens the certification detail screen for one list item. It copies the
 * fields of the item's evaluation into a CertificationParameters extra. The item is held from
 * construction and is read only when invoke is called with the launching activity.
 */
package app.certification

import android.app.Activity
import android.content.Intent
import app.extras.certificationParameters
import hu.obroria.ellenorzo.data.model.CertificationListItem
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsActivity

class CertificationIntentFactory(
    val item: CertificationListItem,
) : Function1<Activity, Intent> {
    override fun invoke(activity: Activity): Intent =
        Intent(activity, CertificationDetailsActivity::class.java).apply {
            // The cast throws ClassCastException for a section header or any other kind of item,
            // so only certification rows may be passed. A missing category or group id becomes an
            // empty string.
            certificationParameters = with(item as CertificationListItem.CertificationItem) {
                CertificationParameters(
                    evaluation.getSubjectString(activity),
                    evaluation.subjectCategoryUid.orEmpty(),
                    evaluation.id,
                    evaluation.educationTypeDisplayName,
                    evaluation.type,
                    evaluation.formType,
                    evaluation.numberValue,
                    evaluation.value,
                    evaluation.theme,
                    evaluation.groupUid.orEmpty(),
                    evaluation.teacher,
                )
            }
        }
}
