/*
 * Serves a profile's omissions. Reads come from the local DAO stream, and read-status changes are
 * delegated to ReadStatusUpdaterDefaults, with the DAO used for batch saves. A remote refresh
 * fetches omissions from the mobile API and turns the response into a Completable through
 * ActionLambda.
 */
package app.omission

import hu.obroria.ellenorzo.data.local.omission.OmissionDao
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3

import io.reactivex.Completable
import io.reactivex.Observable
import readstatus.HomeworkRepository.ReadStatusUpdaterDefaults
import app.sync.ActionLambda
import io.reactivex.functions.Function

/**
 * Implementation of the [OmissionRepository].
 *
 * @property mobileApi Instance of the MobileApiV3 service.
 */
class OmissionRepositoryImpl(
        val mobileApi: MobileApiV3,
        val omissionDao: OmissionDao
) : OmissionRepository {

    override fun updateReadStatus(data: Omission, remote: Boolean): Completable =
            ReadStatusUpdaterDefaults.updateReadStatusSingle(this, data, remote)

    override fun updateReadStatuses(list: List<Omission>, remote: Boolean): Completable =
            ReadStatusUpdaterDefaults.saveReadStatuses(omissionDao, list, remote)

    /**
     * Recounts whenever the DAO emits a list different from the previous one. For example, if 4
     * omissions are stored and 2 of them have a justification state listed in states, the stream
     * emits 2. When no states are passed, every emission is 0.
     */
    override fun countOmissions(
            profile: Profile,
            vararg states: Omission.JustificationState
    ): Observable<Int> =
            (
                    omissionDao
                            .observeAllByProfileId(profile.id)
                            .distinctUntilChanged()
            ).map { omissions: List<Omission> -> omissions.count { omission -> omission.justificationState in states } }

    override fun getProfileData(profile: Profile): Completable {
        // The ActionLambda is built with this repository and the profile, and it is cast unchecked
        // to Function<Any, Completable>.
        return mobileApi.getOmissions().flatMapCompletable(ActionLambda(this, profile, 3) as Function<Any, Completable>)
    }

    /**
     * Unlike countOmissions, this exposes the DAO stream as is, without skipping repeated lists.
     */
    override fun getOmissions(profile: Profile): Observable<List<Omission>> =
            omissionDao.observeAllByProfileId(profile.id)

}
