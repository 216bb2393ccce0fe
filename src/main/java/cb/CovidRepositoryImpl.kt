/*
 * Passes only the phone number and email to the form repository. firstOrError turns its stream
 * into a Single that fails with NoSuchElementException if the stream completes without a value.
 */
package cb

import app.covid.CovidFormRepository
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Single

/**
 * Files the report with the contacts through the covid form endpoint, for the signed-in profile
 * (the request is authenticated as it).
 */
class CovidRepositoryImpl(private val formRepository: CovidFormRepository) : CovidRepository {
    override fun createCovidForm(profile: Profile, phoneNumber: String, emailAddress: String): Single<Boolean> =
        formRepository.postCovidForm(phoneNumber, emailAddress).firstOrError()
}
