package sorting

import android.app.Activity
import android.content.Intent
import app.extras.omissionList
import app.extras.pageTitle
import hu.obroria.ellenorzo.ui.omission.subject.OmissionsBySubjectActivity
import app.omission.model.ListItemModel
import app.omission.model.OmissionsPerSubject

/**
 * Produces an intent for a given omission list model, which is typically the entry representation in the list.
 *
 * The model must be an [OmissionsPerSubject].
 *
 * @param model A list model that represents the data of a given subject's omissions
 */
class OmissionIntentFactory(
    private val model: ListItemModel
) : (Activity) -> Intent {
    override fun invoke(context: Activity): Intent {
        return Intent(context, OmissionsBySubjectActivity::class.java).apply {
            // This is an unchecked cast, so a model of another type throws ClassCastException when
            // the intent is built, not when the factory is created.
            val model = model as OmissionsPerSubject

            this.omissionList = model.omissions
            this.pageTitle = model.subjectName
        }
    }
}
