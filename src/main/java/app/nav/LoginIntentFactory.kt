/*
 * A function object that turns any Activity into an explicit Intent for LoginActivity.
 */
package app.nav

import android.app.Activity
import android.content.Intent
import hu.obroria.ellenorzo.ui.login.LoginActivity

object LoginIntentFactory : (Activity) -> Intent {

    override operator fun invoke(activity: Activity): Intent = Intent(activity, LoginActivity::class.java)
}
