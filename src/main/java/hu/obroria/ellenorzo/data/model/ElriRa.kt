/*
 * Holds a task with an optional deadline and creation time, plus its language subtasks, owned by
 * one profile.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

data class ElriRa(
    val groupId: String,
    val title: String,
    val text: String,
    val deadline: Instant?,
    val creationTime: Instant?,
    val subTaskList: List<LanguageSubTask>,
    override val id: String,
    override val profileId: String
) : ProfileSpecificModel<String> {
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        // TModel must be ElriRa; otherwise the unchecked cast fails only where the result is used.
        @Suppress("UNCHECKED_CAST")
        return copy(profileId = byId) as TModel
    }
}
