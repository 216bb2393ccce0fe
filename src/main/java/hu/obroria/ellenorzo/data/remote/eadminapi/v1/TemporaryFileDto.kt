/*
 * Maps an upload's reply into a TemporaryFile, with the storage type chosen by the caller.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.cases.TemporaryFile

/**
 * An uploaded file kept until a case, message or solution refers to it.
 */
data class TemporaryFileDto(
    val fileId: String,
    val fileName: String?,
    val fileLength: Long,
    val extension: String?
) {
    /**
     * A missing file name becomes an empty text, and path always starts as null.
     */
    fun toTemporaryFile(storageType: TemporaryFile.StorageType) = TemporaryFile(
        fileId = fileId,
        fileName = fileName.orEmpty(),
        fileLength = fileLength,
        storageType = storageType,
        path = null
    )
}
