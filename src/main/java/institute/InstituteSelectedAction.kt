/*
 * Queued action that runs against the hosting activity after an institute is picked. It stores the
 * institute's code on the result Intent, sets RESULT_OK and finishes the activity.
 */
package institute

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import app.extras.instituteCode

import hu.obroria.ellenorzo.data.model.Institute

class InstituteSelectedAction(
    private val owner: InstituteListViewModel,
    private val institute: Institute
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        owner.showProgress()
        activity.setResult(RESULT_OK, Intent().apply {
            instituteCode = institute.instituteCode
        })
        activity.finish()
    }
}
