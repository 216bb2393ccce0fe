/*
 * Joins the server calendar API to the profile's calendar table: one method writes the table from
 * a fresh fetch, the other derives an instant from the stored rows.
 */
package api

import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarDao
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.data.model.Evaluation
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.Instant

class ApiClientFactoryImpl(
    private val mobileApi: MobileApiV3,
    private val schoolYearCalendarDao: SchoolYearCalendarDao
) : ApiClientFactory {

    /**
     * The DAO is called only after the fetch succeeds; a failed fetch leaves the stored calendar
     * as it was.
     */
    override fun getTokenForProfile(profile: Profile): Completable =
        mobileApi.getSchoolYearCalendar().flatMapCompletable { entries ->
            schoolYearCalendarDao.replaceAllBelongsToProfileId(profile.id, entries.toModels(profile.id))
        }

    /**
     * singleOrError fails the Single when the mapped stream yields no instant or more than one.
     */
    override fun getCertifications(evaluationType: Evaluation.Type, profile: Profile, now: Instant): Single<Instant> =
        schoolYearCalendarDao.getAllByProfileId(profile.id)
            .flatMapObservable(app.sync.DispatchFunction(now, evaluationType, 2) as io.reactivex.functions.Function<Any, io.reactivex.Observable<Instant>>)
            .singleOrError()
}
