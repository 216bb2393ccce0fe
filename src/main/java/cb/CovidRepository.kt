/*
 * A one-shot contract: the Single yields one Boolean or an error, so each submission needs its own
 * subscription.
 */
package cb

import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Single

/**
 * Files the covid report of the profile's student with the guardian's contacts; true when the
 * server took it.
 */
interface CovidRepository {
    fun createCovidForm(profile: Profile, phoneNumber: String, emailAddress: String): Single<Boolean>
}
