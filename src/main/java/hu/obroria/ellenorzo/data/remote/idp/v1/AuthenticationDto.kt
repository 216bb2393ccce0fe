package hu.obroria.ellenorzo.data.remote.idp.v1

import com.google.gson.annotations.SerializedName

/**
 * Token response of the sign-in server; the access and id tokens are JWTs whose claims carry the
 * profile data.
 */
data class AuthenticationDto(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("id_token")
    val idToken: String?
)
