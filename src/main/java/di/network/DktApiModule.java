package di.network;

import di.ProviderFactory;

import hu.obroria.ellenorzo.data.remote.ConnectivityInterceptor;
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiInterceptor;
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1;

import java.util.Objects;

import kotlin.reflect.KProperty;

import sg.x;

import th.y_2;

import app.extras.IntentExtrasKt;

public final class DktApiModule implements kg.a_2 {
    /**
     * Builds the API client on the shared builder, adding connectivity and API interceptors ahead
     * of the token provider.
     */
    public static DktApiV1 provideDktApi(
            ProviderFactory receiver,
            String baseUrl,
            y_2.b_2 builder,
            x.a_2 clientBuilder,
            ConnectivityInterceptor connectivityInterceptor,
            DktApiInterceptor dktApiInterceptor,
            fh.b_2 tokenProvider
    ) {
        Objects.requireNonNull(receiver);
        builder.a(baseUrl);
        // Interceptors run in the order added, so the connectivity check comes before the API
        // interceptor.
        clientBuilder.c.add(connectivityInterceptor);
        clientBuilder.c.add(dktApiInterceptor);
        clientBuilder.d.add(tokenProvider);
        KProperty<Object>[] properties = IntentExtrasKt.$$delegatedProperties;
        // The client must be attached before build, or the builder would not use these
        // interceptors.
        builder.b = new x(clientBuilder);
        DktApiV1 createResult = builder.b().b(DktApiV1.class);
        // Providers may not return null, so a null result fails here instead of in a dependent.
        Objects.requireNonNull(createResult, "Cannot return null from a non-@Nullable @Provides method");
        return createResult;
    }
}
