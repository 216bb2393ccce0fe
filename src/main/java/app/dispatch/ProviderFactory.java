package app.dispatch;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory implements kg.a_2 {
    public final kg.a_2<h3.a_2> backoffProvider;
    public final kg.a_2<Context> contextProvider;
    public final kg.a_2<z2.e> configProvider;
    public final kg.a_2<Executor> executorProvider;
    public final kg.a_2<ReportListener> listenerProvider;
    public final kg.a_2<h3.a_2> policyProvider;
    public final kg.a_2<f3.d_2> storeProvider;
    public final kg.a_2<g3.a_2> transportProvider;
    public final kg.a_2<f3.c_2> transformerProvider;

    public ProviderFactory(kg.a_2<Context> context, kg.a_2<z2.e> configProvider, kg.a_2<f3.d_2> storeProvider, kg.a_2<ReportListener> listenerProvider, kg.a_2<Executor> executorProvider, kg.a_2<g3.a_2> transportProvider, kg.a_2<h3.a_2> policyProvider, kg.a_2<h3.a_2> backoffProvider, kg.a_2<f3.c_2> transformerProvider) {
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
        return new r_2(context, config, store, listener, executor, transport, policy, backoff, transformer);
    }
}
