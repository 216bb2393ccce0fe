package hu.obroria.ellenorzo.data.remote.eadminapi.v1

/**
 * An optional document sent with a request: an uploaded temporary file with its name and the
 * storage it was uploaded to.
 */
data class OtherThingsToDoAttachmentsDto(
    val fileName: String,
    val temporaryFileId: String,
    val storageType: String,
    val path: String?
)
