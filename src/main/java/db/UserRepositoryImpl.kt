/*
 * Fetches the current institution's details once and applies them to EAdminModule.EMPTY. An empty
 * response fails the Single through firstOrError.
 */
package db

import hu.obroria.ellenorzo.data.model.EAdminModule
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import io.reactivex.Single

class UserRepositoryImpl(private val eAdminApi: EAdminApiV1) : UserRepository {

    override fun getEAdminModules(): Single<EAdminModule> =
        eAdminApi.getCurrentInstitutionDetails()
            .firstOrError()
            .map { EAdminModule.EMPTY.applyDetails(it) }
}
