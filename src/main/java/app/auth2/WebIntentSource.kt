/*
 * A single intent, or an empty Maybe when there is none.
 */
package app.auth2

import android.content.Intent
import io.reactivex.Maybe

/**
 * A web page opened with the user's id token.
 */
interface WebIntentSource {
    fun viewIntent(): Maybe<Intent>
}
