package app.auth2

import android.content.Intent
import io.reactivex.Maybe as DataSource

/**
 * A web page opened with the user's id token.
 */
interface WebIntentSource {
    fun viewIntent(): DataSource<Intent>
}
