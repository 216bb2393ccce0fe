package mappers

import hu.obroria.ellenorzo.data.local.group.GroupDao
import io.reactivex.Single

/**
 * Turns the stored ids of an evaluation or announced test into the texts its detail screen shows.
 */
interface EvaluationMapper {
    /**
     * The name of the class or group with the given uid; empty when there is no uid or no such
     * group is stored.
     */
    fun groupName(groupUid: String?): Single<String>
}

/**
 * Reads the group names from the local store.
 */
class EvaluationMapperImpl(private val groupDao: GroupDao) : EvaluationMapper {
    override fun groupName(groupUid: String?): Single<String> =
        if (groupUid == null) Single.just("")
        else groupDao.getById(groupUid).map { it.name.orEmpty() }.defaultIfEmpty("").toSingle()
}
