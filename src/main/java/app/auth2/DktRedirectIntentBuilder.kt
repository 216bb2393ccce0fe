/*
 * Turns a profile's ID token into an Intent for the DKT redirect action. The Intent carries the
 * token and any lesson or assignment id given.
 */
package app.auth2

import android.content.Intent
import android.net.Uri
import hu.obroria.ellenorzo.data.model.ProfileAuthToken

class DktRedirectIntentBuilder(private val lessonId: String?, private val dktAssignmentId: String?) :
    (ProfileAuthToken) -> Intent {

    override fun invoke(token: ProfileAuthToken) = Intent().apply {
        action = "com.application.xeropan.DKT_REDIRECT"
        // NEW_TASK plus CLEAR_TASK starts the target in a fresh task and clears any activities
        // already in it.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        putExtra("idp_id_token", token.idToken)
        // A null id adds no extra at all, rather than an empty one.
        lessonId?.let {
            putExtra("lesson_id", it)
        }
        dktAssignmentId?.let {
            putExtra("dkt_assignment_id", it)
        }
    }.also {
        it.data = Uri.parse("com.application.xeropan://dkt.redirect")
    }

}
