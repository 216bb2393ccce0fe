/*
 * Declares reactive storage for a single model: get may emit it, observe streams it, save and
 * delete report completion.
 */
package hu.obroria.ellenorzo.data.local

import hu.obroria.ellenorzo.data.model.Model
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe

interface ItemDao<TItem : Model> {
    fun get(): Maybe<TItem>

    fun observe(): Observable<TItem?>

    fun save(value: TItem): Completable

    fun delete(): Completable
}
