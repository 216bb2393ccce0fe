/*
 * Holds the signed-in student's personal, school and bank data as sent and maps it to a Student of
 * the given profile. The nested bank account is flattened into four model fields. The guardian
 * list is converted through the shared toModels of the remote package with the same profile id.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.Student
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import hu.obroria.ellenorzo.data.remote.toModels

/**
 * The student of the signed-in profile with school, guardians and bank account.
 */
data class StudentDto(
    val uid: String,
    val name: String,
    val birthName: String?,
    val placeOfBirth: String?,
    val mothersName: String?,
    val yearOfBirth: Int,
    val monthOfBirth: Int,
    val dayOfBirth: Int,
    val email: String?,
    val phoneNumber: String?,
    val addressList: List<String>?,
    val bankAccount: BankAccountDto?,
    val instituteCode: String,
    val instituteName: String,
    val institution: InstitutionDto,
    val guardianList: List<GuardianDto>
) : ProfileSpecificDto<Student> {
    /**
     * Without a bank account object, the number, owner type and owner name become null and
     * bankAccountIsReadOnly becomes false, so the model never reports a missing account as
     * read-only. A null address list becomes an empty list. The birth date stays as three separate
     * numbers and is not checked here. Each guardian is mapped under the same profileId as the
     * student.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = Student(
        id = uid,
        profileId = profileId,
        name = name,
        birthName = birthName,
        placeOfBirth = placeOfBirth,
        mothersName = mothersName,
        yearOfBirth = yearOfBirth,
        monthOfBirth = monthOfBirth,
        dayOfBirth = dayOfBirth,
        email = email,
        phoneNumber = phoneNumber,
        addressList = addressList.orEmpty(),
        bankAccountNumber = bankAccount?.bankAccountNumber,
        bankAccountOwnerType = bankAccount?.bankAccountOwnerType,
        bankAccountOwnerName = bankAccount?.bankAccountOwnerName,
        bankAccountIsReadOnly = bankAccount?.isReadOnly ?: false,
        instituteName = instituteName,
        guardians = guardianList.toModels(profileId)
    ) as TModel
}
