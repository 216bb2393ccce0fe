/*
 * Formats one byte as two lowercase hex digits, e.g. -1 as ff.
 */
package app.security.tamper

internal object ByteToHex : (Byte) -> String {
    override fun invoke(it: Byte) = "%02x".format(it)
}
