/*
 * Holds a profile's student record with the student's guardians; its only change is a copy under
 * another profile.
 */
package hu.obroria.ellenorzo.data.model

/**
 * The student's personal data, bank account and guardians as loaded after sign-in.
 */
data class Student(
    override val id: String,
    override val profileId: String,
    val name: String,
    val birthName: String?,
    val placeOfBirth: String?,
    val mothersName: String?,
    val yearOfBirth: Int,
    val monthOfBirth: Int,
    val dayOfBirth: Int,
    val email: String?,
    val phoneNumber: String?,
    val addressList: List<String>,
    val bankAccountNumber: String?,
    val bankAccountOwnerType: Int?,
    val bankAccountOwnerName: String?,
    val bankAccountIsReadOnly: Boolean,
    val instituteName: String,
    val guardians: List<Guardian>
) : ProfileSpecificModel<String> {

    /**
     * The cast expects TModel to be Student or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
