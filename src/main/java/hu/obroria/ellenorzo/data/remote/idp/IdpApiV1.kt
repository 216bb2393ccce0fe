/*
 * Declares the sign-in calls as a Retrofit interface. A login first fetches a nonce, then posts
 * the credentials with that nonce and a signature; later the refresh token is exchanged for new
 * tokens, and finally it can be revoked. Every token call sends CLIENT_ID unless the caller passes
 * another client id.
 */
package hu.obroria.ellenorzo.data.remote.idp

import hu.obroria.ellenorzo.data.remote.idp.v1.AuthenticationDto
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Sign-in server: a nonce for each login, the token for a password or a refresh token, and the
 * revocation of a refresh token. No method carries Authentication, so no bearer token is added.
 */
interface IdpApiV1 {

    /**
     * A one-time value that the login signs together with the institute code and user name.
     */
    @GET("nonce")
    fun getNonce(): Single<String>

    /**
     * The credentials go in the form body, and the nonce, signature and user agent go as headers.
     * A null password leaves the password field out of the form. grantType and clientId have
     * defaults that Kotlin callers may omit, but Java callers must pass every argument.
     */
    @FormUrlEncoded
    @POST("token")
    fun login(
        @Field("username") userName: String,
        @Field("password") password: String?,
        @Field("institute_code") instituteCode: String,
        @Header("X-Nonce") nonce: String,
        @Header("X-Signature") signature: String,
        @Header("User-Agent") userAgent: String,
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = CLIENT_ID,
    ): Observable<AuthenticationDto>

    /**
     * Exchanges a refresh token for new tokens. Callers sign the refresh token, or send it
     * encrypted with its HMAC; absent values are left out of the form.
     */
    @FormUrlEncoded
    @POST("token")
    fun extendToken(
        @Field("refresh_token") refreshToken: String,
        @Field("institute_code") instituteCode: String,
        @Header("X-Signature") signature: String? = null,
        @Header("X-Signature-Version") signatureVersion: String? = null,
        @Field("force_refresh") forceRefresh: Boolean? = null,
        @Field("encrypted_refresh_token") encryptedToken: String? = null,
        @Field("refresh_token_hmac") hmacToken: String? = null,
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("client_id") clientId: String = CLIENT_ID,
    ): Observable<AuthenticationDto>

    /**
     * Posts the refresh token to revoke with a fixed type hint and client id. The reply body is
     * returned unparsed.
     */
    @FormUrlEncoded
    @POST("revoke")
    fun revokeRefreshToken(
        @Field("token") refreshToken: String,
        @Field("token_type_hint") tokenTypeHint: String = "refresh_token",
        @Field("client_id") clientId: String = CLIENT_ID,
    ): Observable<ResponseBody>

    companion object {
        // Sent as client_id by login, extendToken and revokeRefreshToken unless a caller passes
        // another value.
        const val CLIENT_ID = "obroria-mobile"
    }
}
