/*
 * Load calls take a nullable group id and report only completion or failure. Get calls need a
 * non-null id and return list streams, so items are always read back through a get call and never
 * from the load itself.
 */
package app.sync

import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.ElriRa
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The classworks and language tasks of a lesson's groups: the load methods fetch a group from the
 * server into local storage, the get methods observe the stored items of a group.
 */
interface LessonRepository {

    fun loadClassworkGroup(classworkGroupId: String?, profile: Profile): Completable

    fun loadElriRaGroup(elriRaGroupId: String?, profile: Profile): Completable

    fun getClassworks(classworkGroupId: String, profile: Profile): Observable<List<Classwork>>

    fun getLanguageTasks(elriRaGroupId: String, profile: Profile): Observable<List<ElriRa>>
}
