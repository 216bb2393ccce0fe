/*
 * Defines what the consulting hours screens need from storage and the server. The default methods
 * are thin aliases, so callers can use either name. placeReservation picks the slot id for
 * postReservation.
 */
package app.ellavan

import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.EllaVanTimeSlot
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import org.threeten.bp.Instant

/**
 * The consulting hours of a profile: stored ones observed locally, refreshed from the server, and
 * time slots reserved or released by their id (the hour is fetched again afterwards).
 */
interface EllaVanProvider {
    fun fetchConsultingHours(currentProfile: Profile, date: Instant): Completable

    fun postReservation(id: String, ellaVan: EllaVan): Completable

    /**
     * Takes an id in the same way postReservation does, together with the hour it belongs to.
     */
    fun deleteReservation(id: String, ellaVan: EllaVan): Completable

    fun observeEllaVan(profile: Profile, id: String): Observable<EllaVan>

    fun observeConsultingHours(profile: Profile): Observable<List<EllaVan>>

    /**
     * Same stream as observeConsultingHours.
     */
    fun consultingHours(profile: Profile): Observable<List<EllaVan>> = observeConsultingHours(profile)

    /**
     * Loads the consulting hours from the day of now on.
     */
    fun refresh(profile: Profile, now: Instant): Completable = fetchConsultingHours(profile, now)

    /**
     * Passes only the slot's id on, together with the hour.
     */
    fun placeReservation(ellaVan: EllaVan, timeSlot: EllaVanTimeSlot): Completable =
        postReservation(timeSlot.id, ellaVan)
}

/**
 * The repository side of [EllaVanProvider], as EllaVanRepository implements it.
 */
typealias EllaVanSource = EllaVanProvider
