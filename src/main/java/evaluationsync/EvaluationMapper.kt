/*
 * The profile's stored groups are read first; only then is the v3 mobile API called, and only its
 * first emission is taken and mapped with the profile and groups. An API stream that completes
 * without emitting fails the Single with NoSuchElementException, and nothing is stored here.
 */
package evaluationsync

import hu.obroria.ellenorzo.data.local.group.GroupDao
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.toModels
import io.reactivex.Single

/**
 * Fetches a profile's evaluations from the server as models; the caller stores them.
 */
interface EvaluationMapper {
    fun refreshEvaluations(profile: Profile): Single<List<Evaluation>>
}

/**
 * The evaluations are mapped with the profile's stored classes and groups, which give their
 * subjects' group names.
 */
class EvaluationMapperImpl(
    private val api: MobileApiV3,
    private val groupDao: GroupDao
) : EvaluationMapper {
    override fun refreshEvaluations(profile: Profile): Single<List<Evaluation>> =
        groupDao.getAllByProfileId(profile.id).flatMap { groups ->
            api.getEvaluations().firstOrError().map { it.toModels(profile, groups) }
        }
}
