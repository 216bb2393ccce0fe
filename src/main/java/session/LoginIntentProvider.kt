/*
 * Builds the Intent to LoginActivity. FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top
 * instead of stacking another.
 */
package session

import android.app.Activity
import android.content.Intent
import hu.obroria.ellenorzo.ui.login.LoginActivity

object LoginIntentProvider : (Activity) -> Intent {

    override fun invoke(context: Activity): Intent =
        Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
}
