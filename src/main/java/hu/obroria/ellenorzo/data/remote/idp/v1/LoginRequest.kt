package hu.obroria.ellenorzo.data.remote.idp.v1

/**
 * Credentials of one sign-in. Stored as JSON with the profile's saved credentials, so the field
 * names are the stored keys; a null password means it was not saved.
 */
data class LoginRequest(
    val instituteCode: String,
    val userName: String,
    val password: String?
)
