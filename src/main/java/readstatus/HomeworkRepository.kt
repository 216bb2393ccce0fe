/*
 * Declares read-status updates for user-readable models and supplies default helpers. The
 * single-model update wraps the model in a one-element list and delegates to the bulk method.
 */
package readstatus

import hu.obroria.ellenorzo.data.local.ListDao
import hu.obroria.ellenorzo.data.model.ReadableByUserModel
import io.reactivex.Completable

interface HomeworkRepository<TKey, TModel: ReadableByUserModel<TKey>> {
    fun updateReadStatus(model: TModel, read: Boolean): Completable
    fun updateReadStatuses(models: List<TModel>, read: Boolean): Completable

    object ReadStatusUpdaterDefaults {
        @JvmStatic
        fun <TKey, TModel : ReadableByUserModel<TKey>> updateReadStatusSingle(
            repository: HomeworkRepository<TKey, TModel>,
            model: TModel, read: Boolean
        ): Completable {
            return repository.updateReadStatuses(listOf(model), read)
        }

        // Saves only the models whose read state actually changes.
        @JvmStatic
        fun <TKey, TModel : ReadableByUserModel<TKey>> saveReadStatuses(
            dao: ListDao<*, TModel>,
            models: List<TModel>,
            read: Boolean
        ): Completable {
            // Each changed model gets the result of setReadByUser cast back to TModel. With
            // read=true and models whose read states are [true, false, true], only the second is
            // saved, and an input where every model already matches passes an empty list to save.
            return models
                .filter { it.readByUser != read }
                .map { @Suppress("UNCHECKED_CAST") (it.setReadByUser(read) as TModel) }
                .run(dao::save)
        }
    }
}
