package hu.obroria.ellenorzo.data.local

import hu.obroria.ellenorzo.data.model.Model
import io.reactivex.Observable as BooleanState
import io.reactivex.Completable
import io.reactivex.Maybe as DataSource

/**
 * Storage for one item; observe's value is nullable, unlike get.
 */
interface ItemDao<TItem : Model> {
    fun get(): DataSource<TItem>

    fun observe(): BooleanState<TItem?>

    fun save(value: TItem): Completable

    fun delete(): Completable
}
