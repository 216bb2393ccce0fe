package hu.obroria.ellenorzo.data.remote.eadminapi.v1

/**
 * Where uploads go: the file service's URL and which kinds of upload it takes.
 */
data class StatusDto(
    val fileServiceApiUrl: String,
    val fileServiceFeatures: List<String>
)
