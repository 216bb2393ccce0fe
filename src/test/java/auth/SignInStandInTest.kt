/*
 * Robolectric tests that call the app's own Retrofit IdpApiV1 against a SchoolServer, which is
 * started and stopped around each test. login first fetches a nonce. It then signs the uppercased
 * institute code, the nonce and the uppercased user name with the given secret, and posts the
 * credentials with that signature. refusal collects the single HTTP error of such a call. The
 * passing test decodes the access token as a JWT, then extends the session with the refresh token,
 * which must yield a different refresh token.
 */
package auth

import android.app.Application
import com.auth0.android.jwt.JWT
import hu.obroria.ellenorzo.data.remote.ApiBaseUrls
import hu.obroria.ellenorzo.data.remote.KretaInterceptorImpl
import hu.obroria.ellenorzo.data.remote.idp.IdpApiV1
import hu.obroria.ellenorzo.data.remote.idp.v1.AuthenticationDto
import hu.obroria.server.SchoolServer
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.Locale

/**
 * Sign-in against the servers' stand-in the way the app signs in: a fresh nonce, signed by [Signer]
 * with the client secret over the institute code, nonce and user name. The seed's account gets tokens
 * carrying its claims; a wrong password or a wrong signature is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInStandInTest {

    private val server = SchoolServer()
    private val signer = Signer("obroria-test")
    private lateinit var idpApi: IdpApiV1

    @Before
    fun setUp() {
        server.start()
        // Scalars is registered before Gson, so String bodies are read as raw text rather than
        // parsed as JSON; KretaInterceptorImpl gets the signer's user agent.
        idpApi = Retrofit.Builder()
            .baseUrl(ApiBaseUrls.idpApi)
            .client(OkHttpClient.Builder().addInterceptor(KretaInterceptorImpl(signer.userAgent())).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(IdpApiV1::class.java)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Uppercasing uses Locale.ROOT, so the signed text does not depend on the device locale; the
     * server must build the same string for the signature to match.
     */
    private fun login(password: String, secret: String = "CLIENT_SECRET_PLACEHOLDER"): Observable<AuthenticationDto> =
        idpApi.getNonce().flatMapObservable { nonce ->
            idpApi.login(
                "minta.anna", password, "obroria-demo",
                nonce = nonce,
                signature = signer.sign("obroria-demo".uppercase(Locale.ROOT) + nonce + "minta.anna".uppercase(Locale.ROOT), secret),
                userAgent = signer.userAgent(),
            )
        }

    private fun refusal(result: Observable<AuthenticationDto>): String {
        // test() subscribes, awaitTerminalEvent blocks until an error or completion, and single()
        // fails unless exactly one error arrived.
        val error = result.test().apply { awaitTerminalEvent() }.errors().single() as HttpException
        assertEquals(400, error.code())
        // The error body is returned so the caller can look for the OAuth error code in it.
        return error.response()!!.errorBody()!!.string()
    }

    @Test
    fun knownAccountGetsTokens() {
        val tokens = login("Jelszo123").blockingFirst()

        assertEquals("Bearer", tokens.tokenType)
        val claims = JWT(tokens.accessToken)
        // The token must carry the institute code it was requested for and the guardian role.
        assertEquals("obroria-demo", claims.getClaim("kreta:institute_code").asString())
        assertEquals("Gondviselo", claims.getClaim("role").asString())
        assertTrue(tokens.refreshToken.isNotEmpty())

        // The refresh token, signed as the token extension signs it, gives new tokens and a new refresh token.
        val extended = idpApi.extendToken(
            tokens.refreshToken, "obroria-demo",
            signature = signer.sign(tokens.refreshToken, "YOUR_SIGNING_KEY"),
            signatureVersion = signer.signatureVersion(),
        ).blockingFirst()
        // Extension must rotate the token: the new refresh token is non-empty and differs from the
        // old one.
        assertTrue(extended.refreshToken.isNotEmpty() && extended.refreshToken != tokens.refreshToken)
    }

    @Test
    fun wrongPasswordOrSignatureIsRefused() {
        // A password that differs only in the case of its first letter is refused as
        // invalid_grant, so the comparison is case-sensitive.
        assertTrue(refusal(login("jelszo123")).contains("invalid_grant"))
        // A correct password with a signature made from another secret is refused as
        // invalid_client instead.
        assertTrue(refusal(login("Jelszo123", secret = "another secret")).contains("invalid_client"))
    }
}
