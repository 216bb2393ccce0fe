/*
 * Supplies the raw key bytes that the local store is encrypted with.
 */
package app.security

/**
 * Gives the key the local store is encrypted with.
 */
interface KeyProvider {
    fun getEncryptionKey(): ByteArray
}
