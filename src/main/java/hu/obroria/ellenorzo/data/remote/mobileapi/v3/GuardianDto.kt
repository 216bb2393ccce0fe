/*
 * Holds a guardian from the student's guardian list and maps it to a Guardian of the given
 * profile.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto

/**
 * A guardian as listed with the student; the fuller personal data comes from Guardian4TDto.
 */
data class GuardianDto(
    val uid: String,
    val name: String,
    val email: String?,
    val phoneNumber: String?,
    val isLegalRepresentative: Boolean?
) : ProfileSpecificDto<Guardian> {
    /**
     * This list carries only name and contact data, so every personal-data field of the model
     * starts as null here. isLegalRepresentative is passed on as received, null included, and uid
     * becomes the model id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = Guardian(
        profileId = profileId,
        id = uid,
        name = name,
        email = email,
        phoneNumber = phoneNumber,
        isLegalRepresentative = isLegalRepresentative,
        namePrefix = null,
        surname = null,
        firstname = null,
        surnameOfBirth = null,
        firstnameOfBirth = null,
        mothersSurname = null,
        mothersFirstname = null,
        placeOfBirth = null,
        dateOfBirth = null
    ) as TModel
}
