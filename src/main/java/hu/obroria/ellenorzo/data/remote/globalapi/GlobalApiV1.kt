/*
 * Retrofit interface for the institute list.
 */
package hu.obroria.ellenorzo.data.remote.globalapi

import hu.obroria.ellenorzo.data.remote.globalapi.v1.InstituteDto
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The institute list shown on the login screen; read before any sign-in, so it carries no token.
 */
interface GlobalApiV1 {

    /**
     * Returns a cold Observable, so each subscription sends a new request.
     */
    @GET("institutes")
    fun getInstitutes(): Observable<List<InstituteDto>>
}
