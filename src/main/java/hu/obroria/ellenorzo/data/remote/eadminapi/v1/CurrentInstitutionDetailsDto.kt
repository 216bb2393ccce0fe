package hu.obroria.ellenorzo.data.remote.eadminapi.v1

/**
 * The e-administration modules the school runs, by code.
 */
data class CurrentInstitutionDetailsDto(
    val id: Int,
    val name: String?,
    val modules: List<String>
)
