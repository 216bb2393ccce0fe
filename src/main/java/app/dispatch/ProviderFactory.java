/*
 * Provider that, on every get call, pulls one value from each of nine injected providers and
 * passes them to a new r_2. Nothing is cached, so each call yields a distinct r_2 built from
 * whatever the providers return at that moment.
 */
package app.dispatch;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final Provider<h3.a_2> backoffProvider;
    public final Provider<Context> contextProvider;
    public final Provider<z2.e> configProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ReportListener> listenerProvider;
    public final Provider<h3.a_2> policyProvider;
    public final Provider<f3.d_2> storeProvider;
    public final Provider<g3.a_2> transportProvider;
    public final Provider<f3.c_2> transformerProvider;

    /**
     * policyProvider and backoffProvider share the type Provider<h3.a_2>, so swapping them at a
     * call site would still compile but feed r_2 the wrong values.
     */
    public ProviderFactory(Provider<Context> context, Provider<z2.e> configProvider, Provider<f3.d_2> storeProvider, Provider<ReportListener> listenerProvider, Provider<Executor> executorProvider, Provider<g3.a_2> transportProvider, Provider<h3.a_2> policyProvider, Provider<h3.a_2> backoffProvider, Provider<f3.c_2> transformerProvider) {
        this.contextProvider = context;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.transportProvider = transportProvider;
        this.policyProvider = policyProvider;
        this.backoffProvider = backoffProvider;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        z2.e config = this.configProvider.get();
        f3.d_2 store = this.storeProvider.get();
        ReportListener listener = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        g3.a_2 transport = this.transportProvider.get();
        h3.a_2 policy = this.policyProvider.get();
        h3.a_2 backoff = this.backoffProvider.get();
        f3.c_2 transformer = this.transformerProvider.get();
        // Arguments follow this class's constructor order exactly, so a change to r_2's parameters
        // must be matched here and in the constructor.
        return new r_2(context, config, store, listener, executor, transport, policy, backoff, transformer);
    }
}
