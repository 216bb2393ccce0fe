/*
 * Builds the Retrofit service interfaces for the app's five remote APIs. Each provide method takes
 * a Retrofit builder and an OkHttp client builder, may add its own interceptor, and passes both to
 * create. create sets the base URL, puts the connectivity and Kreta interceptors at the front of
 * the chain, and attaches the token refresher where one is given. It then adds logging as a
 * network interceptor and builds the client. create changes both builders it receives, so one
 * builder given to two APIs would carry the first API's interceptors and base URL into the second.
 */
package di

import di.network.HttpLogger
import hu.obroria.ellenorzo.data.remote.ApiBaseUrls
import hu.obroria.ellenorzo.data.remote.ConnectivityInterceptor
import hu.obroria.ellenorzo.data.remote.KretaInterceptor
import hu.obroria.ellenorzo.data.remote.TokenRefreshAuthenticator
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import hu.obroria.ellenorzo.data.remote.globalapi.GlobalApiV1
import hu.obroria.ellenorzo.data.remote.idp.IdpApiV1
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiInterceptor
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.remote.notificationapi.NotificationApiV3
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * The network module: what the Retrofit clients are built from. Each API gets a builder and a client
 * builder of its own (they are changed while an API is built); base URLs come from [ApiBaseUrls].
 * Interceptors run in the order added: connectivity first, then the request tagging, then the API's
 * own rewriting, then the access token.
 */
class ProviderFactory {

    /**
     * Connect and read attempts each give up after 30 seconds; the other timeouts keep OkHttp's
     * defaults. Each call returns a new, empty builder, which create will fill.
     */
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

    /**
     * BASIC logs one line for each request and each response (method, URL, status and duration),
     * without headers or bodies. The lines are handed to HttpLogger.
     */
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC)

    fun provideMobileApi(
        builder: Retrofit.Builder,
        clientBuilder: OkHttpClient.Builder,
        connectivityInterceptor: ConnectivityInterceptor,
        kretaInterceptor: KretaInterceptor,
        mobileApiInterceptor: MobileApiInterceptor,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor
    ): MobileApiV3 {
        // This interceptor is added before create runs, so create's inserts at index 0 and 1 push
        // it to third place. The mobile chain becomes: connectivity, Kreta, this interceptor, then
        // the token refresher appended last.
        clientBuilder.addInterceptor(mobileApiInterceptor)
        return create(ApiBaseUrls.mobileApi, builder, clientBuilder, connectivityInterceptor, kretaInterceptor, tokenRefreshAuthenticator, loggingInterceptor)
    }

    fun provideEAdminApi(
        builder: Retrofit.Builder,
        clientBuilder: OkHttpClient.Builder,
        connectivityInterceptor: ConnectivityInterceptor,
        kretaInterceptor: KretaInterceptor,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor
    ): EAdminApiV1 =
        create(ApiBaseUrls.eAdminApi, builder, clientBuilder, connectivityInterceptor, kretaInterceptor, tokenRefreshAuthenticator, loggingInterceptor)

    /**
     * Passes null for the token refresher, so this client gets no token interceptor and keeps
     * OkHttp's default authenticator, which gives a 401 back to the caller unchanged.
     */
    fun provideGlobalApi(
        builder: Retrofit.Builder,
        clientBuilder: OkHttpClient.Builder,
        connectivityInterceptor: ConnectivityInterceptor,
        kretaInterceptor: KretaInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): GlobalApiV1 =
        create(ApiBaseUrls.globalApi, builder, clientBuilder, connectivityInterceptor, kretaInterceptor, null, loggingInterceptor)

    /**
     * Like the global API, this client gets no token refresher, so its requests pass through only
     * the connectivity, Kreta and logging interceptors.
     */
    fun provideIdpApi(
        builder: Retrofit.Builder,
        clientBuilder: OkHttpClient.Builder,
        connectivityInterceptor: ConnectivityInterceptor,
        kretaInterceptor: KretaInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): IdpApiV1 =
        create(ApiBaseUrls.idpApi, builder, clientBuilder, connectivityInterceptor, kretaInterceptor, null, loggingInterceptor)

    fun provideNotificationApi(
        builder: Retrofit.Builder,
        clientBuilder: OkHttpClient.Builder,
        connectivityInterceptor: ConnectivityInterceptor,
        kretaInterceptor: KretaInterceptor,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator,
        loggingInterceptor: HttpLoggingInterceptor
    ): NotificationApiV3 =
        create(ApiBaseUrls.notificationApi, builder, clientBuilder, connectivityInterceptor, kretaInterceptor, tokenRefreshAuthenticator, loggingInterceptor)

    /**
     * The sign-in and institute-list APIs send no access token, so they get no authenticator.
     */
    private inline fun <reified T> create(
        baseUrl: String,
        builder: Retrofit.Builder,
        clientBuilder: OkHttpClient.Builder,
        connectivityInterceptor: ConnectivityInterceptor,
        kretaInterceptor: KretaInterceptor,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator?,
        loggingInterceptor: HttpLoggingInterceptor
    ): T {
        builder.baseUrl(baseUrl)
        // Inserting at fixed indexes, rather than appending, puts these two ahead of any
        // interceptor the caller added first. Connectivity therefore always runs first and Kreta
        // second, whatever the builder already held.
        clientBuilder.interceptors().add(0, connectivityInterceptor)
        clientBuilder.interceptors().add(1, kretaInterceptor)
        // The refresher is used in two roles. As an interceptor it runs on every request after the
        // others. As OkHttp's authenticator it is asked for a new request whenever a response
        // comes back 401.
        if (tokenRefreshAuthenticator != null) {
            clientBuilder.addInterceptor(tokenRefreshAuthenticator)
            clientBuilder.authenticator(tokenRefreshAuthenticator)
        }
        // As a network interceptor the logger sees each request after all application interceptors
        // have changed it. It also logs every retry that the authenticator causes.
        clientBuilder.addNetworkInterceptor(loggingInterceptor)
        builder.client(clientBuilder.build())
        val api = builder.build().create(T::class.java)
        // Retrofit's create returns a proxy for the interface, not null. This check would throw
        // NullPointerException with the given message if the result were ever null.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }
}
