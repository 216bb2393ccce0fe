/*
 * Computes HMAC-SHA512 signatures and carries the user agent and signature version that are sent
 * alongside them.
 */
package auth

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs what the sign-in server checks: the login's institute code, nonce and user name, and the
 * refresh token. The signature is Base64(HmacSHA512(key, message)) of the UTF-8 bytes.
 */
class Signer(private val userAgent: String) {

    fun sign(message: String, key: String): String {
        // A fresh Mac is created on every call, so calls share no state.
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM))
        // NO_WRAP gives Base64 text with no line breaks and no trailing newline.
        return Base64.encodeToString(mac.doFinal(message.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * Sent next to a signed refresh token, so the server knows how it was signed.
     */
    fun signatureVersion(): String = SIGNATURE_VERSION

    /**
     * Returns the user agent given at construction, unchanged.
     */
    fun userAgent(): String = userAgent

    companion object {
        const val ALGORITHM = "HmacSHA512"
        const val SIGNATURE_VERSION = "v1"
    }
}
