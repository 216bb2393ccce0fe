package hu.obroria.ellenorzo.data.remote.mobileapi.v3

/**
 * A class of the school; both fields may be missing.
 */
data class KretaClassDto(
    val id: Long?,
    val name: String?
)
