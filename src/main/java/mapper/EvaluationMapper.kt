/*
 * Looks up stored groups through GroupDao, either all groups of a profile or one group's name by
 * uid, mapping absent groups and null uids to an empty name.
 */
package mapper

import hu.obroria.ellenorzo.data.local.group.GroupDao
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Single

/**
 * The stored classes and groups the screens need: a profile's groups, whose evaluations a refresh
 * fetches, and the name of a group.
 */
interface EvaluationMapper {
    /**
     * The profile's stored classes and groups.
     */
    fun getEvaluations(profile: Profile): Single<List<Group>>

    /**
     * The name of the class or group with the given uid; empty when no such group is stored.
     */
    fun getGroupEvaluations(groupUid: String): Single<String>

    /**
     * The name of the class or group with the given uid; empty when there is no uid or no such
     * group is stored.
     */
    fun groupName(groupUid: String?): Single<String> = if (groupUid == null) Single.just("") else getGroupEvaluations(groupUid)
}

/**
 * Reads the groups from the local store.
 */
class EvaluationMapperImpl(private val groupDao: GroupDao) : EvaluationMapper {
    /**
     * Queries by the profile's id only; no other profile field is read.
     */
    override fun getEvaluations(profile: Profile): Single<List<Group>> = groupDao.getAllByProfileId(profile.id)

    /**
     * A missing group gives an empty Maybe, which defaultIfEmpty turns into "" before toSingle; a
     * stored group with a null name also yields "".
     */
    override fun getGroupEvaluations(groupUid: String): Single<String> =
        groupDao.getById(groupUid).map { it.name.orEmpty() }.defaultIfEmpty("").toSingle()
}
