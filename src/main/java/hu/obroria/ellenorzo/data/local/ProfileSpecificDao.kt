/*
 * Narrows ListDao to models that belong to a profile. profileKey names the model property holding
 * the profile id, and the ByProfileId helpers pass it to the generic field methods. The id-only
 * lookups are deprecated in favour of overloads that also take a profileId.
 */
package hu.obroria.ellenorzo.data.local

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe
import kotlin.reflect.KProperty1

interface ProfileSpecificDao<TKey : Any, TItem : ProfileSpecificModel<TKey>> :
    ListDao<TKey, TItem> {
    val profileKey: KProperty1<TItem, TKey>

    fun getAllByProfileId(profileId: String) = getAllByField(profileKey, profileId)

    fun observeAllByProfileId(profileId: String) = observeAllByField(profileKey, profileId)

    @Deprecated(message = "use getById(id: TKey, profileId: String)")
    override fun getById(id: TKey): Maybe<TItem?>

    @Deprecated(message = "use observeById(id: TKey, profileId: String)")
    override fun observeById(id: TKey): Observable<TItem?>

    fun deleteAllByProfileId(profileId: String) = deleteAllByField(profileKey, profileId)

    @Deprecated(message = "use deleteById(id: TKey, profileId: String)")
    override fun deleteById(id: TKey): Completable

    fun getById(id: TKey, profileId: String): Maybe<TItem?>

    fun observeById(id: TKey, profileId: String): Observable<TItem?>

    fun deleteById(id: TKey, profileId: String): Completable

    fun replaceAllBelongsToProfileId(
        profileId: String,
        items: List<TItem>
    ): Completable

    /**
     * The filter runs whether or not updateProfileId is set, so save(list) only receives items
     * whose profileId equals the argument. For example, with updateProfileId false and items for
     * profiles "a" and "b", a call for "a" saves only the "a" items.
     */
    fun saveAllByProfileId(
        profileId: String,
        items: List<TItem>,
        updateProfileId: Boolean = true
    ): Completable {
        val realPossibleModelsToSave =
            if (updateProfileId) items.map { it.copyWithProfile(profileId) } else items
        val realModelsToSave = realPossibleModelsToSave.filter { it.profileId == profileId }
        return save(realModelsToSave)
    }
}
