/*
 * Declares the profile-specific subject store, keyed by String ids, plus a stream of one subject
 * looked up by name and education type.
 */
package hu.obroria.ellenorzo.data.local.subject

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.Subject
import io.reactivex.Observable

interface SubjectDao : ProfileSpecificDao<String, Subject> {
    /**
     * The profile's subject of name in educationType; emits only while there is one.
     */
    fun observeByNameAndEducationType(name: String, educationType: String, profileId: String): Observable<Subject>
}
