package hu.obroria.ellenorzo.data.remote.mobileapi.v3

/**
 * The guardian's personal data sent to register or to update it; credential is the name prefix.
 */
data class Guardian4TPostDto(
    val credential: String?,
    val surname: String,
    val firstname: String,
    val surnameOfBirth: String,
    val firstnameOfBirth: String,
    val mothersSurname: String,
    val mothersFirstname: String,
    val placeOfBirth: String,
    val dateOfBirth: String
)
