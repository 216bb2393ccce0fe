/*
 * Stores and serves a profile's class masters. loadPelvaRix fetches them for given groups and
 * replaces the stored ones, and getGroups does the same for the profile's stored groups.
 * getQuameVo gives at most one class master as a Maybe, and observePelvaRix streams the stored
 * list.
 */
package app.quamevo

import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.QuameVo
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The class masters of a profile's groups: stored ones observed locally and loaded from the server
 * for the profile's groups.
 */
interface QuameVoDataSource {
    /**
     * Fetches the class masters of groups and replaces the stored ones of the profile.
     */
    fun loadPelvaRix(profile: Profile, groups: List<Group>): Completable

    /**
     * Loads the class masters of the profile's stored groups.
     */
    fun getGroups(profile: Profile): Completable

    fun getQuameVo(profile: Profile): Maybe<QuameVo>

    fun observePelvaRix(profile: Profile): Observable<List<QuameVo>>
}
