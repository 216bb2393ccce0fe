/*
 * Declares the profile-scoped storage contract for ElriRa records, adding a live query filtered by
 * group and profile.
 */
package hu.obroria.ellenorzo.data.local.elriRa

import io.reactivex.Observable
import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.ElriRa

interface ElriRaDao : ProfileSpecificDao<String, ElriRa> {
    fun observeElriRaByGroupIdAndProfile(
        groupId: String,
        profileId: String
    ): Observable<List<ElriRa>>
}
