/*
 * Profile-scoped subtask record in which percent, timeSpent and submissionDate may be null.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

data class LanguageSubTask(
    override val profileId: String,
    override val id: String,
    val title: String,
    val durationInMinutes: Long,
    val xeropanLessonId: Long,
    val percent: Long?,
    val timeSpent: Long?,
    val submissionDate: Instant?
) : ProfileSpecificModel<String> {
    /**
     * Copies this record with profileId replaced; the unchecked cast works only if TModel is
     * LanguageSubTask or a supertype of it.
     */
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        @Suppress("UNCHECKED_CAST")
        return copy(profileId = byId) as TModel
    }
}
