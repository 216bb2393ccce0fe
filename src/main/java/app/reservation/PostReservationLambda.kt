/*
 * Acts as an RxJava error handler for a reservation. It reloads the hour, then turns the original
 * error into success or into a KretaException whose code depends on the reloaded hour.
 */
package app.reservation

import app.api.error.ApiErrorType
import app.api.error.ApiException
import app.api.error.MobileApiServerException
import app.api.error.hasHttpStatus
import app.api.error.parseApiException
import app.ellavan.EllaVanLoader
import app.ellavan.EllaVanRepository
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.util.exception.KretaException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.Function
import retrofit2.HttpException

/**
 * Handles a failed reservation of a time slot of ellaVan: the hour is fetched again, then an empty
 * response (ApiException) counts as success, a slot gone or already booked (404, or an
 * unrepeatable operation) fails with code 18 when the hour is reserved by the user and 19 when it
 * is not, and any other failure with code 20.
 */
class PostReservationLambda(
    val repository: EllaVanRepository,
    val ellaVan: EllaVan,
    val kind: Int
) : Function<Throwable, Completable> {
    /**
     * The hour is reloaded first so the code reflects slot state after the failure; if the loader
     * yields nothing, toSingle falls back to the ellaVan passed in.
     */
    override fun apply(error: Throwable): Completable =
        repository.loadEllaVan(ellaVan)
            .andThen(Maybe.defer(EllaVanLoader(repository, ellaVan)::invoke))
            .toSingle(ellaVan)
            .flatMapCompletable { hour -> mapError(error, hour!!) }

    fun mapError(error: Throwable, hour: EllaVan): Completable {
        if (error is ApiException) return Completable.complete()
        if (error !is HttpException) return Completable.error(KretaException(20, error))
        // 18 when any slot of the reloaded hour is reserved, 19 when none is; used only for
        // unrepeatable failures.
        val code = if (hour.ellaVanTimeSlots.any { it.isReserved }) 18 else 19
        // For example, HTTP 404 with a reserved slot ends with code 18, while HTTP 500 whose body
        // is not an unrepeatable-operation error ends with 20.
        val unrepeatable = error.hasHttpStatus(404) ||
            (error.parseApiException() as? MobileApiServerException)?.type == ApiErrorType.UnrepeatableOperationError
        return Completable.error(KretaException(if (unrepeatable) code else 20, error))
    }
}
