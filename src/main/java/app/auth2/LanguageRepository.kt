/*
 * Both methods give a pair of intents or nothing; languageIntents carries no lesson or task id.
 */
package app.auth2

import android.content.Intent
import io.reactivex.Maybe

/**
 * Opens language learning: the partner app's intent and the web page to fall back on.
 */
interface LanguageRepository {
    fun languageIntents(): Maybe<Pair<Intent, Intent>>

    /**
     * The same pair opened at a lesson of a language task; null ids open the start page.
     */
    fun createLessonIntents(lessonId: String?, dktAssignmentId: String?): Maybe<Pair<Intent, Intent>>
}
