/*
 * Builds the DktApiV1 service. It sets the base URL on the given Retrofit builder and adds
 * connectivity, API and token handling to the given OkHttp builder. Both builders are changed in
 * place, and the client built from them is set on Retrofit before the service is created.
 */
package di.network;

import di.ProviderFactory;

import hu.obroria.ellenorzo.data.remote.ConnectivityInterceptor;
import hu.obroria.ellenorzo.data.remote.TokenRefreshAuthenticator;
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiInterceptor;
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1;

import java.util.Objects;

import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.extras.IntentExtrasKt;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DktApiModule {
    public static DktApiV1 provideDktApi(
            ProviderFactory receiver,
            String baseUrl,
            Retrofit.Builder builder,
            OkHttpClient.Builder clientBuilder,
            ConnectivityInterceptor connectivityInterceptor,
            DktApiInterceptor dktApiInterceptor,
            HttpLoggingInterceptor tokenProvider,
            TokenRefreshAuthenticator tokenRefreshAuthenticator
    ) {
        Objects.requireNonNull(receiver);
        builder.baseUrl(baseUrl);
        // OkHttp runs application interceptors in the order they are added. The connectivity
        // interceptor therefore sees each call first, then the API interceptor, then the token
        // refresh authenticator.
        clientBuilder.addInterceptor(connectivityInterceptor);
        clientBuilder.addInterceptor(dktApiInterceptor);
        // The access token is sent and refreshed as for the other APIs.
        clientBuilder.addInterceptor(tokenRefreshAuthenticator);
        // The same object is also the authenticator, which OkHttp calls when a response asks for
        // credentials, such as a 401.
        clientBuilder.authenticator(tokenRefreshAuthenticator);
        // As a network interceptor, this HttpLoggingInterceptor runs after every application
        // interceptor. It sees each request as it goes on the wire, including redirects and
        // retries.
        clientBuilder.addNetworkInterceptor(tokenProvider);
        builder.client(clientBuilder.build());
        DktApiV1 createResult = builder.build().create(DktApiV1.class);
        Objects.requireNonNull(createResult, "Cannot return null from a non-@Nullable @Provides method");
        return createResult;
    }
}
