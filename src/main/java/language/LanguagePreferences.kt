/*
 * Supplies at most one Intent, lazily; an empty Maybe means none.
 */
package language

import android.content.Intent
import io.reactivex.Maybe

/**
 * The catering page, opened with the user's id token.
 */
interface LanguagePreferences {
    fun viewIntent(): Maybe<Intent>
}
