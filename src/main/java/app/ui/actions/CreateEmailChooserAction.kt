/*
 * Wraps the stored intent in a system chooser whose title is the email-client string, read from
 * the given activity's resources.
 */
package app.ui.actions

import android.app.Activity
import android.content.Intent
import hu.obroria.guardian.R

class CreateEmailChooserAction(
    private val intent: Intent
) : (Activity) -> Intent? {
    override fun invoke(activity: Activity): Intent? {
        return Intent.createChooser(
            intent,
            activity.getString(R.string.QuameVoPage_Email_Client)
        )
    }
}
