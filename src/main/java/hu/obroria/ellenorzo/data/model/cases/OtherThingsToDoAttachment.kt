package hu.obroria.ellenorzo.data.model.cases

/**
 * An optional attachment of a form, uploaded as a temporary file.
 */
data class OtherThingsToDoAttachment(
    val fileName: String,
    val temporaryFileId: String,
    val storageType: TemporaryFile.StorageType,
    val path: String?
)
