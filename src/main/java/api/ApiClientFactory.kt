package api

import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable

/**
 * Data the session loads for a profile as soon as it is signed in.
 */
interface ApiClientFactory {

    /**
     * Fetches the profile's school-year calendar and stores it for the profile.
     */
    fun getTokenForProfile(profile: Profile): Completable
}
