/*
 * Builds the Intent that opens OmissionDetailActivity from the given activity. The list item's
 * omission is attached through setOmissionObject.
 */
package app.omission2

import android.app.Activity
import android.content.Intent
import app.extras.setOmissionObject
import app.omission.model.OmissionListItem
import hu.obroria.ellenorzo.ui.omission.detail.OmissionDetailActivity

class OmissionDetailLauncher(val args: OmissionListItem): (Activity) -> Intent {

    override fun invoke(activity: Activity)= Intent(activity, OmissionDetailActivity::class.java)
        .apply { setOmissionObject(args.omission) }
}
