/*
 * Fills the given array in place; its length sets how many bytes are produced.
 */
package app.security

/**
 * Source of cryptographically strong random bytes.
 */
interface SecureRandomSource {
    fun nextBytes(bytes: ByteArray)
}
