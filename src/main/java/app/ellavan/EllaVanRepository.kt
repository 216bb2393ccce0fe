package app.ellavan

import app.listing.ListMapLambda
import app.reservation.PostReservationLambda
import app.response.HourResponseLambda
import app.scheduling.Scheduler
import app.sync.ActionLambda
import app.sync.ProfileMapLambda
import app.util.CalendarUtils
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanDao
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3

class EllaVanRepository(
    val api: MobileApiV3,
    val ellaVanDao: EllaVanDao,
    val backgroundScheduler: Scheduler,
) : EllaVanSource {

    override fun fetchConsultingHours(currentProfile: Profile, date: nh.c_2): cf.a_2 {
        // The request is keyed on the start of the given date, so any time of day in the date is
        // dropped.
        val startOfDay = nh.i_2.T(date, nh.p_2.v)
        val formatter = ph.b_2.h
        // Fails fast if the shared formatter is null before it formats the request date.
        s6.q_2.G(formatter, "formatter")
        return of.g0_2(api.getConsultingHours(formatter.a(startOfDay)), ProfileMapper(currentProfile, 0))
            .u(ProfileMapLambda(this, currentProfile, 1))
    }

    /**
     * After the reservation call succeeds, the hour is fetched again so the stored copy shows the
     * new reservation state.
     */
    override fun postReservation(
        id: String,
        ellaVan: EllaVan,
    ): cf.a_2 =
        CalendarUtils.andThenDefer(
            of.d0_2(api.postReservation(id)).s(PostReservationLambda(this, ellaVan, 1)),
        ) { loadEllaVan(ellaVan) }

    /**
     * Deleting a reservation reloads the hour afterwards, as posting does, so observers see the
     * change.
     */
    override fun deleteReservation(
        id: String,
        ellaVan: EllaVan,
    ): cf.a_2 =
        CalendarUtils.andThenDefer(
            of.d0_2(api.deleteReservation(id)).s(ActionLambda(this, ellaVan, 1)),
        ) { loadEllaVan(ellaVan) }

    /**
     * Lookups are scoped by profile id, so the same hour id under another profile is not returned.
     */
    override fun observeEllaVan(
        profile: Profile,
        id: String,
    ): cf.p_2<EllaVan> =
        ellaVanDao.observeById(id, profile.id)

    override fun observeConsultingHours(profile: Profile): cf.p_2<List<EllaVan>> =
        ellaVanDao.observeAllByProfileId(profile.id).y(ListMapLambda(this, 0))

    /**
     * The single hour is fetched by id and the response handled by HourResponseLambda; the
     * reservation calls above run this afterwards.
     */
    fun loadEllaVan(ellaVan: EllaVan): cf.a_2 =
        api.getEllaVan(ellaVan.id)
            .s()
            .e(HourResponseLambda(this, ellaVan, 3))
}
