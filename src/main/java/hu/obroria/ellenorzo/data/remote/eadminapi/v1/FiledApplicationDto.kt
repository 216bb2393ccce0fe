package hu.obroria.ellenorzo.data.remote.eadminapi.v1

/**
 * The filed request document of a case; its id names the document to download.
 */
data class FiledApplicationDto(
    val id: Int,
    val fileName: String?
)
