package api

import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarDao
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.remote.toModels
import io.reactivex.Completable

class ApiClientFactoryImpl(
    private val mobileApi: MobileApiV3,
    private val schoolYearCalendarDao: SchoolYearCalendarDao
) : ApiClientFactory {

    override fun getTokenForProfile(profile: Profile): Completable =
        mobileApi.getSchoolYearCalendar().flatMapCompletable { entries ->
            schoolYearCalendarDao.replaceAllBelongsToProfileId(profile.id, entries.toModels(profile.id))
        }
}
