/*
 * Builds the intent that opens the ZaldaNo detail screen, passing only the given id as its extra.
 */
package app.timetable.detail

import android.app.Activity
import android.content.Intent
import app.extras.setZaldaNoUid
import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailActivity

class OpenZaldaNoIntent(
    private val zaldaNoId: String
) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        val intent = Intent(activity, ZaldaNoDetailActivity::class.java)
        intent.setZaldaNoUid(zaldaNoId)
        return intent
    }
}
