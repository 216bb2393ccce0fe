package db

import hu.obroria.ellenorzo.data.model.EAdminModule
import io.reactivex.Single

/**
 * What the signed-in user's school offers them beyond the diary.
 */
interface UserRepository {

    /**
     * The e-administration modules the school runs for the signed-in user.
     */
    fun getEAdminModules(): Single<EAdminModule>
}
