/*
 * Serves institute data from two places: a remote list fetched through GlobalApiV1 and held in
 * memory for InstituteRepository.cacheDuration, and single institutes saved through InstituteDao.
 * Refresh and search both go through fetchInstitutes. Refresh discards the list and only signals
 * completion, while search passes it to ProfileActionFunction together with the input and 5.
 */
package app.institute

import app.accesscontrol.ProfileActionFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable

import hu.obroria.ellenorzo.data.remote.toModels
import time.Clock
import io.reactivex.Maybe
import io.reactivex.Observable
import hu.obroria.ellenorzo.data.local.institute.InstituteDao
import hu.obroria.ellenorzo.data.model.Institute
import hu.obroria.ellenorzo.data.remote.globalapi.GlobalApiV1
import hu.obroria.ellenorzo.data.remote.globalapi.v1.InstituteDto
import java.text.Normalizer
import java.util.Locale
import org.threeten.bp.Instant

class InstituteRepositoryImpl(
    private val api: GlobalApiV1,
    private val dao: InstituteDao,
    private val clock: Clock
) : InstituteRepository {
    private var lastRequestTime: Instant = Instant.EPOCH
    private var cachedInstitutes: List<InstituteDto> = emptyList()

    override fun refreshInstitutes(): Completable =
        fetchInstitutes().ignoreElements()

    fun fetchInstitutes(): Observable<List<InstituteDto>> {
        // Serve the cached list while it is still fresh
        if (cachedInstitutes.isNotEmpty() && !lastRequestTime.plus(InstituteRepository.cacheDuration).isBefore(clock.now())) {
            return Observable.just(cachedInstitutes)
        }

        // The timestamp records when the request starts, not when it succeeds.
        lastRequestTime = clock.now()
        // take(1) ends the stream after the first emission, and the cache changes only when a
        // value actually arrives.
        return api.getInstitutes().take(1)
            .subscribeOn(Schedulers.io())
            .doOnNext { cachedInstitutes = it }
    }

    override fun saveInstitute(institute: Institute): Completable =
        dao.save(institute)

    /**
     * Yields the first stored match, or completes empty when the code matches no row.
     */
    override fun getInstituteByCode(code: String): Maybe<Institute> = dao.getAllByField(Institute::instituteCode, code)
        .flatMapMaybe { if (it.isEmpty()) Maybe.empty() else Maybe.just(it.first()) }

    override fun searchInstitutes(input: String): Observable<List<Institute>> = fetchInstitutes()
        .map { list -> ProfileActionFunction(this, input, 5).apply(list) as List<Institute> }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and the regex drops
     * those marks, so "Á" becomes "a"; lowercasing uses the device locale.
     */
    fun normalize(string: String) = Normalizer.normalize(string, Normalizer.Form.NFD)
        .replace(Regex("[^\\p{ASCII}]"), "")
        .lowercase(Locale.getDefault())
}
