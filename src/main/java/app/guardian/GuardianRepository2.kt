/*
 * Serves guardian data from a local DAO and the remote mobile API. Reads come only from the
 * database. Clearing refetches the student's guardian list and replaces the profile's stored rows.
 * Then, for guardian-role profiles only, it fetches 4T guardian data and applies a profile action
 * to it. A 4T update reports true for each API emission.
 */
package app.guardian


import app.zaldano.ProfileActionFunction
import extensions.andThenDefer
import hu.obroria.ellenorzo.data.local.guardian.GuardianDao
import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TPostDto
import hu.obroria.ellenorzo.data.remote.toModels

import io.reactivex.Observable
import io.reactivex.Completable

class GuardianRepository2(
    private val api: MobileApiV3,
    @JvmField val dao: GuardianDao
) : GuardianRepository {

    /**
     * Drops empty lists, so nothing is emitted until the profile has a stored guardian. For each
     * non-empty list, the first element is emitted.
     */
    override fun getGuardian(profile: Profile): Observable<Guardian> {
        return (
            dao.observeAllByProfileId(profile.id)
                .filter { it.isNotEmpty() }
        ).map { it[0] }
    }

    /**
     * The API response is discarded and each emission becomes true. Errors pass through unchanged.
     */
    override fun updateGuardian4T(dto: Guardian4TPostDto): Observable<Boolean> {
        return (
            api.updateGuardian4T(dto).map { dto }
        ).map { true }
    }

    override fun clearGuardian(profile: Profile): Completable {
        // Local guardians are replaced only after the student request emits, so a failed request
        // leaves the stored rows in place.
        return api.student
            .flatMapCompletable { dao.replaceAllBelongsToProfileId(profile.id, it.guardianList.toModels(profile.id)) }
            .andThenDefer {
                // Only guardian profiles have 4T guardian data
                if (profile.role == SupportedRole.Guardian) {
                    // The response goes through ProfileActionFunction with code 2, and the result
                    // is cast to Completable.
                    api.guardian4T
                        .flatMapCompletable { ProfileActionFunction(this, profile, 2).apply(it) as Completable }
                } else {
                    Completable.complete()
                }
            }
    }
}
