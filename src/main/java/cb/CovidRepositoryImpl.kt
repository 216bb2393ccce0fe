package cb

import app.covid.CovidFormRepository
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Single

/**
 * Files the report through the covid form endpoint, for the signed-in profile (the request is
 * authenticated as it). The endpoint takes no body, so the contacts are not sent with it.
 */
class CovidRepositoryImpl(private val formRepository: CovidFormRepository) : CovidRepository {
    override fun createCovidForm(profile: Profile, phoneNumber: String, emailAddress: String): Single<Boolean> =
        formRepository.postCovidForm().firstOrError()
}
