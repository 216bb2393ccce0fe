/*
 * Describes a file uploaded ahead of a form: the id the upload returned, its name and length,
 * where it is stored, and an optional path.
 */
package hu.obroria.ellenorzo.data.model.cases

/**
 * A file uploaded for a form before the form is sent; fileId is the id the upload returned.
 */
data class TemporaryFile(
    val fileId: String,
    val fileName: String,
    val fileLength: Long,
    val storageType: StorageType,
    val path: String?
) {
    /**
     * Where the file was uploaded; value is the server's code of the storage.
     */
    enum class StorageType(val value: String) {
        /**
         * The server code is value, not the constant name, so a constant can be renamed without
         * changing what is sent.
         */
        LOCAL("Local"),
        FILE_SERVICE("FileService")
    }
}
