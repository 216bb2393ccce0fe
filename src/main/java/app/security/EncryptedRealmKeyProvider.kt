/*
 * Supplies the database encryption key stored in SharedPreferences. On first use it reads the
 * stored Base64 text, or generates 64 random bytes, encodes them and stores the result. It then
 * decodes the text into bytes and keeps them for later calls.
 */
package app.security

import android.content.SharedPreferences
import android.util.Base64
import app.extras.StringPrefDelegate
import kotlin.properties.ReadWriteProperty

class EncryptedRealmKeyProvider(
    preferences: SharedPreferences,
    private val random: SecureRandomSource
) : KeyProvider {
    @Suppress("UNCHECKED_CAST")
    private var encryptionKey: String? by StringPrefDelegate(preferences, "realm-encoded-encryption-key", null) as ReadWriteProperty<Any, String?>

    /**
     * Kotlin's lazy is synchronized by default, so each instance generates at most one key.
     */
    private val key by lazy {
        // Generate and store a new random key on first use
        val encodedKey = encryptionKey ?: Base64.encodeToString(
            ByteArray(64).also { random.nextBytes(it) },
            Base64.DEFAULT
        )
            .also { encryptionKey = it }

        Base64.decode(encodedKey, Base64.NO_PADDING)
    }

    override fun getEncryptionKey() = key
}
