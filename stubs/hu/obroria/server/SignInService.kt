// Stand-in for the sign-in server (the app's IdpApiV1): issues one-time nonces, and access, id
// and refresh tokens for the accounts of the seed only. A login must use a nonce this server
// issued and not yet used, and carry the signature the app makes over the upper-cased institute
// code + nonce + upper-cased user name with the client secret (seed "idp": algorithm, key and
// encoding); other credentials are refused with {"error": "invalid_grant"}. Access and id tokens
// are JWTs (HS256, server's own key) carrying the account's claims from the seed.
package hu.obroria.server

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SignInService(private val config: JsonObject, private val accounts: List<Account>) {

    /** What a valid access token stands for. */
    class Session(val account: Account, val expiresAtMillis: Long, val refreshToken: String)

    class Refusal(val error: String) : Exception(error)

    private val random = SecureRandom()
    private val tokenKey = ByteArray(32).also { random.nextBytes(it) }
    private val nonces = ConcurrentHashMap.newKeySet<String>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()

    private val accessTokenSeconds: Long get() = config.get("accessTokenSeconds")?.asLong ?: 3600L

    fun newNonce(): String = randomText(24).also { nonces.add(it) }

    /** Signs in with a password; the nonce is used up whatever the outcome. */
    fun login(form: Map<String, String>, nonce: String?, signature: String?): JsonObject {
        if (form["grant_type"] != "password") throw Refusal("unsupported_grant_type")
        if (nonce == null || !nonces.remove(nonce)) throw Refusal("invalid_grant")
        val instituteCode = form["institute_code"].orEmpty()
        val userName = form["username"].orEmpty()
        val account = accounts.firstOrNull {
            it.instituteCode.equals(instituteCode, ignoreCase = true) &&
                it.userName.equals(userName, ignoreCase = true) &&
                it.password == form["password"]
        } ?: throw Refusal("invalid_grant")
        val expected = sign(
            instituteCode.uppercase() + nonce + userName.uppercase(),
            config.get("clientSecret")?.asString ?: "CLIENT_SECRET_PLACEHOLDER"
        )
        if (signature != expected) throw Refusal("invalid_client")
        return issueTokens(account, randomText(32).also { refreshTokens[it] = account })
    }

    /** New tokens for a refresh token this server issued and has not revoked; the refresh token is replaced. */
    fun refresh(form: Map<String, String>, signature: String?): JsonObject {
        if (form["grant_type"] != "refresh_token") throw Refusal("unsupported_grant_type")
        val refreshToken = form["refresh_token"].orEmpty()
        val account = refreshTokens[refreshToken] ?: throw Refusal("invalid_grant")
        if (!account.instituteCode.equals(form["institute_code"], ignoreCase = true)) throw Refusal("invalid_grant")
        // The signed form of the refresh is checked; the encrypted form carries no key known here.
        if (signature != null &&
            signature != sign(refreshToken, config.get("refreshSigningKey")?.asString ?: "YOUR_SIGNING_KEY")
        ) {
            throw Refusal("invalid_client")
        }
        refreshTokens.remove(refreshToken)
        return issueTokens(account, randomText(32).also { refreshTokens[it] = account })
    }

    fun revoke(refreshToken: String) {
        refreshTokens.remove(refreshToken)
        sessions.entries.removeIf { it.value.refreshToken == refreshToken }
    }

    /** The session of a bearer token, or null for an unknown one; expired sessions are returned. */
    fun session(accessToken: String): Session? = sessions[accessToken]

    private fun issueTokens(account: Account, refreshToken: String): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val expires = now + accessTokenSeconds
        val accessToken = jwt(account, now, expires)
        sessions[accessToken] = Session(account, expires * 1000, refreshToken)
        return JsonObject().apply {
            addProperty("access_token", accessToken)
            addProperty("token_type", "Bearer")
            addProperty("expires_in", accessTokenSeconds)
            addProperty("refresh_token", refreshToken)
            addProperty("id_token", jwt(account, now, expires))
        }
    }

    private fun jwt(account: Account, issuedAt: Long, expiresAt: Long): String {
        val header = JsonObject().apply {
            addProperty("alg", "HS256")
            addProperty("typ", "JWT")
        }
        val payload = account.claims.deepCopy().apply {
            addProperty("iss", "obroria-stand-in")
            addProperty("sub", account.userName)
            addProperty("iat", issuedAt)
            addProperty("nbf", issuedAt)
            addProperty("exp", expiresAt)
            addProperty("jti", randomText(8))
        }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val unsigned = encoder.encodeToString(header.toString().toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(tokenKey, "HmacSHA256")) }
        return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.toByteArray()))
    }

    /** The app's signature of message with key, as the seed's "idp" section describes it. */
    fun sign(message: String, key: String): String {
        val algorithm = config.get("signatureAlgorithm")?.asString ?: "HmacSHA512"
        val mac = Mac.getInstance(algorithm).apply { init(SecretKeySpec(key.toByteArray(), algorithm)) }
        val bytes = mac.doFinal(message.toByteArray())
        return when (config.get("signatureEncoding")?.asString ?: "base64") {
            "hex" -> bytes.joinToString("") { "%02x".format(it) }
            else -> Base64.getEncoder().encodeToString(bytes)
        }
    }

    private fun randomText(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })
}
