/*
 * Builds both intents inside one token request, so they carry the same token and the pair is empty
 * whenever the token source is.
 */
package app.auth2

import android.content.Intent
import io.reactivex.Maybe

/**
 * Language learning opens in the partner app with the user's id token; its web page, with the
 * same token, is the fallback when the app is not installed.
 */
class LanguageRepositoryImpl(
    private val tokenIntentSource: TokenIntentSource,
    private val forceWebConfig: ForceWebConfig
) : LanguageRepository {

    /**
     * The start page is just the lesson case with both ids null.
     */
    override fun languageIntents(): Maybe<Pair<Intent, Intent>> = createLessonIntents(null, null)

    override fun createLessonIntents(lessonId: String?, dktAssignmentId: String?): Maybe<Pair<Intent, Intent>> =
        tokenIntentSource.viewIntentWith { token ->
            DktRedirectIntentBuilder(lessonId, dktAssignmentId)(token) to
                ForceWebIntentBuilder(forceWebConfig, lessonId, dktAssignmentId)(token)
        }
}
