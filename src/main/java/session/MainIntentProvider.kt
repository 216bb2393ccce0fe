/*
 * Builds the Intent that restarts MainActivity after a school-year change, marked in its extras.
 */
package session

import android.app.Activity
import android.content.Intent
import app.extras.schoolYearHasChanged
import hu.obroria.ellenorzo.ui.main.MainActivity

object MainIntentProvider : (Activity) -> Intent {

    override fun invoke(context: Activity): Intent =
        Intent(context, MainActivity::class.java).apply {
            // Clears the existing task so MainActivity becomes the new root.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            schoolYearHasChanged = true
            action = System.currentTimeMillis().toString()
        }
}
