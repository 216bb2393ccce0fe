package app.ellavan

import app.reservation.PostReservationLambda
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import extensions.andThenDefer
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanDao
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.ui.ellavan.EllaVanStartTimeMapper
import hu.obroria.ellenorzo.ui.ellavan.TeacherNameMapper
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import app.sync.ActionLambda

class EllaVanRepository(
    val api: MobileApiV3,
    val ellaVanDao: EllaVanDao,
    val backgroundScheduler: Scheduler,
) : EllaVanSource {

    override fun fetchConsultingHours(currentProfile: Profile, date: Instant): Completable {
        // The request is keyed on the start of the given date, so any time of day in the date is
        // dropped.
        val startOfDay = LocalDateTime.ofInstant(date, ZoneOffset.UTC)
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        // Fails fast if the shared formatter is null before it formats the request date.
        checkNotNull(formatter) { "formatter" }
        return api.getConsultingHours(formatter.format(startOfDay)).map { EllaVanMapper(currentProfile, 0).apply(it) as List<EllaVan> }
            .flatMapCompletable { hours: List<EllaVan> -> ellaVanDao.replaceAllBelongsToProfileId(currentProfile.id, hours) }
    }

    /**
     * After the reservation call succeeds, the hour is fetched again so the stored copy shows the
     * new reservation state.
     */
    override fun postReservation(
        id: String,
        ellaVan: EllaVan,
    ): Completable =
        api.postReservation(id).ignoreElements().onErrorResumeNext(PostReservationLambda(this, ellaVan, 1))
            .andThenDefer { loadEllaVan(ellaVan) }

    /**
     * Deleting a reservation reloads the hour afterwards, as posting does, so observers see the
     * change.
     */
    override fun deleteReservation(
        id: String,
        ellaVan: EllaVan,
    ): Completable =
        api.deleteReservation(id).ignoreElements()
            .onErrorResumeNext(ActionLambda(this, ellaVan, 1) as Function<Throwable, Completable>)
            .andThenDefer { loadEllaVan(ellaVan) }

    /**
     * Lookups are scoped by profile id, so the same hour id under another profile is not returned.
     */
    override fun observeEllaVan(
        profile: Profile,
        id: String,
    ): Observable<EllaVan> =
        ellaVanDao.observeById(id, profile.id).map { it!! }

    override fun observeConsultingHours(profile: Profile): Observable<List<EllaVan>> =
        ellaVanDao.observeAllByProfileId(profile.id).map { hours -> hours.sortedWith(compareBy(EllaVanStartTimeMapper, TeacherNameMapper)) }

    /**
     * The single hour is fetched by id and the response handled by HourResponseLambda; the
     * reservation calls above run this afterwards.
     */
    fun loadEllaVan(ellaVan: EllaVan): Completable =
        api.getEllaVan(ellaVan.id)
            .firstOrError()
            .flatMapCompletable { dto -> ellaVanDao.save(dto.toModel(ellaVan.profileId, ellaVan.teacherName)) }
}
