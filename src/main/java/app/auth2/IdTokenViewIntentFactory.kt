/*
 * Builds viewIntent from a lambda passed to viewIntentWith. The lambda views the URL with the
 * token's idToken added as an id_token query parameter.
 */
package app.auth2

import android.content.Intent
import android.net.Uri
import io.reactivex.Maybe
import language.LanguagePreferences

class IdTokenViewIntentFactory(private val url: String, private val delegate: TokenIntentSource): LanguagePreferences, TokenIntentSource by delegate {
    override fun viewIntent(): Maybe<Intent> = viewIntentWith { token ->
        Intent(Intent.ACTION_VIEW, Uri.parse(url).buildUpon()
            .appendQueryParameter("id_token", token.idToken)
            .build())
    }
}
