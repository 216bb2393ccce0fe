/*
 * Holds the guardian's registration data as received and exposes the birth date as a parsed
 * Instant on demand.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import org.threeten.bp.Instant

/**
 * The guardian's personal data as registered for the school's services; dateOfBirth is sent as
 * an ISO instant text and parsed on read.
 */
data class Guardian4TDto(
    val namePrefix: String?,
    val surname: String?,
    val firstname: String?,
    val surnameOfBirth: String?,
    val firstnameOfBirth: String?,
    val mothersSurname: String?,
    val mothersFirstname: String?,
    val placeOfBirth: String?,
    val dateOfBirthAsString: String?,
    val isRegistered: Boolean?
) {
    /**
     * Parsed anew on every read and null when the text is absent; malformed text throws here
     * rather than during deserialization.
     */
    val dateOfBirth: Instant?
        get() = dateOfBirthAsString?.let { Instant.parse(it) }
}
