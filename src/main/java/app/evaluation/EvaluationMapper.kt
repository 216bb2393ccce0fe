/*
 * Declares and implements how a profile's groups are saved, by delegating a full replacement to
 * GroupDao.
 */
package app.evaluation

import hu.obroria.ellenorzo.data.local.group.GroupDao
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable

/**
 * The classes and groups of a profile's student, as the profile loader stores them.
 */
interface EvaluationMapper {
    fun saveGroups(profile: Profile, groups: List<Group>): Completable
}

/**
 * Keeps the groups in the local store; a profile's groups are replaced by the latest list.
 */
class EvaluationMapperImpl(val groupDao: GroupDao) : EvaluationMapper {
    /**
     * Each group is first copied with the profile's id, so the stored rows carry that profile
     * whatever id the fetched ones had.
     */
    override fun saveGroups(profile: Profile, groups: List<Group>): Completable =
        groupDao.replaceAllBelongsToProfileId(profile.id, groups.map { it.copyWithProfile<Group>(profile.id) })
}
