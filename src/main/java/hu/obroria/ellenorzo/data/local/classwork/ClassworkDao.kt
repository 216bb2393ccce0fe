/*
 * Gives per-user read access to stored classwork and streams it filtered by group and profile.
 */
package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.local.ReadableByUserDao
import hu.obroria.ellenorzo.data.model.Classwork

import io.reactivex.Observable

interface ClassworkDao : ReadableByUserDao<String, Classwork> {

    fun observeClassworkByGroupIdAndProfile(groupId: String, profileId: String): Observable<List<Classwork>>
}
