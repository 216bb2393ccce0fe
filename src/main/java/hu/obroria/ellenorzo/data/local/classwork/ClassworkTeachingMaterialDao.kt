/*
 * Declares profile-scoped lookups of classwork teaching materials by classwork id, all keyed by
 * String. It offers a one-shot Maybe read and a continuing Observable stream, and both yield
 * lists.
 */
package hu.obroria.ellenorzo.data.local.classwork

import io.reactivex.Observable
import io.reactivex.Maybe
import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial

interface ClassworkTeachingMaterialDao : ProfileSpecificDao<String, ClassworkTeachingMaterial> {
    fun getClassworkTeachingMaterialClassworkIdAndProfile(
        id: String,
        profileId: String
    ): Maybe<List<ClassworkTeachingMaterial>>

    fun observeClassworkTeachingMaterialByClassworkIdAndProfile(
        id: String,
        profileId: String
    ): Observable<List<ClassworkTeachingMaterial>>
}
