package refresh

import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Data of the selected profile that is refreshed on request.
 */
interface RefreshSource {
    /**
     * The data that loader gives for the selected profile, and the results of running refresher when
     * a refresh is asked for; forceRefresh records each load as a fresh one.
     */
    fun <T> observeRefresh(
        loader: (Profile) -> Observable<T>,
        refresher: (Profile) -> Completable,
        forceRefresh: Boolean
    ): Observable<Resource<T>>
}
