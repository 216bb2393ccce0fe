/*
 * Merges the extra personal details from a Guardian4TDto into an existing Guardian.
 */
package hu.obroria.ellenorzo.data.model

import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TDto

/**
 * Keeps profileId, id, name, email, phone number and the legal-representative flag unchanged; a
 * null or unrecognised prefix becomes NamePrefix.NOTHING.
 */
fun Guardian.update(guardian4T: Guardian4TDto) = copy(
	namePrefix = Guardian.NamePrefix.parse(guardian4T.namePrefix),
	surname = guardian4T.surname,
	firstname = guardian4T.firstname,
	surnameOfBirth = guardian4T.surnameOfBirth,
	firstnameOfBirth = guardian4T.firstnameOfBirth,
	mothersSurname = guardian4T.mothersSurname,
	mothersFirstname = guardian4T.mothersFirstname,
	placeOfBirth = guardian4T.placeOfBirth,
	dateOfBirth = guardian4T.dateOfBirth,
)
