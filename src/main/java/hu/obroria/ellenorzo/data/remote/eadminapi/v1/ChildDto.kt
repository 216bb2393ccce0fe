package hu.obroria.ellenorzo.data.remote.eadminapi.v1

/**
 * The guardian's child as the e-administration knows it, used to fill in request forms.
 */
data class ChildDto(
    val id: Int,
    val educationId: String?,
    val firstName: String?,
    val familyName: String?,
    val className: String?,
    val instituteId: Int
)
