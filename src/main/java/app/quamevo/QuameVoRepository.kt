/*
 * Keeps each profile's QuameVo list in local storage, refreshed from the mobile API for that
 * profile's groups. getGroups reads the stored groups, keeps only the active ones that belong to
 * the profile, and hands them to loadPelvaRix. loadPelvaRix fetches, maps, sorts and then replaces
 * the stored rows. Reads come back either as the first stored row or as a live stream.
 */
package app.quamevo

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function

import hu.obroria.ellenorzo.data.local.quamevo.QuameVoDao
import hu.obroria.ellenorzo.data.local.group.GroupDao
import hu.obroria.ellenorzo.data.model.QuameVo
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.quameVoUids
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3


class QuameVoRepository(
    val quameVoDao: QuameVoDao,
    val groupDao: GroupDao,
    val mobileApi: MobileApiV3
) : QuameVoDataSource {
    // Fetches the class masters of the groups and replaces the stored ones of the profile.
    override fun loadPelvaRix(profile: Profile, groups: List<Group>): Completable {
        // With no uids, completes without a network call and leaves the stored rows as they are.
        return if (groups.quameVoUids.isNotEmpty()) {
            // Uids are joined with semicolons, so "a" and "b" become "a;b". Only the first
            // response is used, and an empty response replaces nothing.
            mobileApi.getQuameVo(
                groups.quameVoUids.joinToString(";")
            ).elementAt(0L)
                .map(QuameVoLambda(this, groups, profile, 0))
                .map { quameVos -> quameVos.sortedWith(compareBy<QuameVo>({ it.groupSortIndex }, { it.groupName }, { it.type }, { it.name })) }
                .flatMapCompletable { quameVos -> quameVoDao.replaceAllBelongsToProfileId(profile.id, quameVos) }
        } else {
            Completable.complete()
        }
    }

    override fun getGroups(profile: Profile): Completable {
        // Groups stored for the profile are passed through a per-profile mapping before being
        // returned.
        // All of the profile's active groups count.
        return groupDao.getAllByProfileId(profile.id).flatMapCompletable { groups ->
            loadPelvaRix(profile, groups.filter { it.isActive && it.profileId == profile.id })
        }
    }

    override fun getQuameVo(profile: Profile): Maybe<QuameVo> {
        // Emits the first stored row, or completes empty when the profile has none.
        return quameVoDao.getAllByProfileId(profile.id).flatMapMaybe { quameVos -> quameVos.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty() }
    }

    override fun observePelvaRix(profile: Profile): Observable<List<QuameVo>> {
        return quameVoDao.observeAllByProfileId(profile.id)
    }
}
