package api

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.Evaluation
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.Instant

/**
 * Data the session loads for a profile as soon as it is signed in.
 */
interface ApiClientFactory {

    /**
     * Fetches the profile's school-year calendar and stores it for the profile.
     */
    fun getTokenForProfile(profile: Profile): Completable

    /**
     * The day the period of evaluationType ends, from the profile's stored calendar; now when the
     * calendar has no such day.
     */
    fun getCertifications(evaluationType: Evaluation.Type, profile: Profile, now: Instant): Single<Instant>
}
