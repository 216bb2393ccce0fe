/*
 * Given an activity, builds an Intent that opens OmissionDetailActivity with the item's omission
 * attached through setOmissionObject; the item is fixed when the factory is created.
 */
package app.omission.intent

import android.app.Activity
import android.content.Intent
import app.extras.setOmissionObject
import app.omission.model.OmissionListItem
import hu.obroria.ellenorzo.ui.omission.detail.OmissionDetailActivity

internal class OmissionDetailIntentFactory(
    private val item: OmissionListItem
) : (Activity) -> Intent {

    override fun invoke(activity: Activity): Intent {
        return Intent(activity, OmissionDetailActivity::class.java).apply {
            setOmissionObject(item.omission)
        }
    }
}
