/*
 * Turns a profile's ID token into an ACTION_VIEW Intent. Its data is the configured URL with the
 * force_web flag, the token and any lesson or assignment id appended as query parameters.
 */
package app.auth2

import android.content.Intent
import android.net.Uri
import hu.obroria.ellenorzo.data.model.ProfileAuthToken

class ForceWebIntentBuilder(private val config: ForceWebConfig, private val lessonId: String?, private val dktAssignmentId: String?) : (ProfileAuthToken) -> Intent {

    override fun invoke(token: ProfileAuthToken) = Intent().apply {
        action = Intent.ACTION_VIEW
        type = "text/plain"
    }.also {
        it.data = Uri.parse(config.url).buildUpon()
            .appendQueryParameter("force_web", config.forceWeb.toString())
            .appendQueryParameter("idp_id_token", token.idToken)
            .also { lessonId?.let { lessonId -> it.appendQueryParameter("lesson_id", lessonId) } }
            .also { dktAssignmentId?.let { dktAssignmentId -> it.appendQueryParameter("dkt_assignment_id", dktAssignmentId) } }
            .build()
    }
}
