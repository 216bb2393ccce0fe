/*
 * Declares reactive storage for a collection of models keyed by TKey. One-off reads return Single
 * or Maybe, live queries return Observable, and writes and deletes return Completable. The
 * filtered variants take a KProperty1 of the model and a value to match, so callers name a model
 * property rather than a storage column.
 */
package hu.obroria.ellenorzo.data.local

import hu.obroria.ellenorzo.data.model.ModelWithPrimaryKey
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.reflect.KProperty1

interface ListDao<TKey : Any, TModel : ModelWithPrimaryKey<TKey>> {
    fun getAll(): Single<List<TModel>>

    fun <TField> getAllByField(field: KProperty1<TModel, TField>, value: TField): Single<List<TModel>>

    fun getById(id: TKey): Maybe<TModel?>

    fun observeAll(): Observable<List<TModel>>

    fun <TField> observeAllByField(field: KProperty1<TModel, TField>, value: TField): Observable<List<TModel>>

    fun observeById(id: TKey): Observable<TModel?>

    fun save(model: TModel): Completable

    fun save(models: List<TModel>): Completable

    fun deleteById(id: TKey): Completable

    fun <TField> deleteAllByField(field: KProperty1<TModel, TField>, value: TField): Completable

    fun deleteAll(): Completable
}
