/*
 * Declares one Maybe that emits a single Intent or completes without one.
 */
package language

import android.content.Intent
import io.reactivex.Maybe

/**
 * The questionnaires page, opened with the user's id token.
 */
interface LanguageSettings {
    fun viewIntent(): Maybe<Intent>
}
