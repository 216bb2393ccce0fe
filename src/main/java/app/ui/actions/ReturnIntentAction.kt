/*
 * Returns the stored intent unchanged and ignores the activity it is given.
 */
package app.ui.actions

import android.app.Activity
import android.content.Intent

class ReturnIntentAction(
    private val intent: Intent
) : (Activity) -> Intent? {
    override fun invoke(activity: Activity): Intent? {
        return intent
    }
}
