/*
 * Builds the intent that opens SubjectDetailActivity for an average row, carrying its subject uid,
 * category uid, title, education type name and education type uid as SubjectDetailParameters.
 */
package averages

import android.app.Activity
import android.content.Intent
import app.extras.subjectDetailParameters
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailActivity
import app.ui.subject.SubjectDetailParameters

class SubjectDetailIntentFactory(
    private val item: AverageListItem
) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        val intent = Intent(activity, SubjectDetailActivity::class.java)
        // This cast requires an Average row; a SectionHeader throws ClassCastException. After the
        // cast, item is smart-cast, so its fields can be read directly.
        item as AverageListItem.Average
        intent.subjectDetailParameters = SubjectDetailParameters(item.subjectUid, item.categoryUid, item.title, item.educationTypeName, item.educationTypeUid, )
        return intent
    }
}
