/*
 * Declares four abstract operations. selectInstitute and getInstitute only forward to
 * saveInstitute and getInstituteByCode, so an implementation supplies the four, and overriding
 * those changes the forwarding names as well.
 */
package app.institute

import hu.obroria.ellenorzo.data.model.Institute
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import org.threeten.bp.Duration

/**
 * The schools one can sign in to: the list fetched from the institute list server, and the schools
 * of the signed-in profiles, stored locally with their server URL.
 */
interface InstituteRepository {

    fun refreshInstitutes(): Completable

    fun saveInstitute(institute: Institute): Completable

    fun getInstituteByCode(code: String): Maybe<Institute>

    fun searchInstitutes(input: String): Observable<List<Institute>>

    /**
     * The school picked on the login screen is stored, so its server is known after sign-in.
     */
    fun selectInstitute(institute: Institute): Completable = saveInstitute(institute)

    /**
     * This is the same lookup under the instituteCode name, returning the same Maybe.
     */
    fun getInstitute(instituteCode: String): Maybe<Institute> = getInstituteByCode(instituteCode)

    companion object {
        /**
         * How long a fetched institute list is served before the next fetch.
         */
        val cacheDuration: Duration = Duration.ofHours(1)
    }
}
