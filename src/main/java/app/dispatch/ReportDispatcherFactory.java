/*
 * Provider that builds a new ReportDispatcher on every get call from four injected providers, with
 * nothing cached between calls.
 */
package app.dispatch;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ReportDispatcherFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<ReportListener> listenerProvider;
    public final Provider<f3.d_2> storeProvider;
    public final Provider<g3.a_2> transportProvider;

    public ReportDispatcherFactory(Provider<Executor> executorProvider, Provider<f3.d_2> storeProvider, Provider<ReportListener> listenerProvider, Provider<g3.a_2> transportProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.transportProvider = transportProvider;
    }

    @Override
    public Object get() {
        Executor executor = this.executorProvider.get();
        f3.d_2 store = this.storeProvider.get();
        ReportListener listener = this.listenerProvider.get();
        g3.a_2 transport = this.transportProvider.get();
        // ReportDispatcher takes the store before the listener, which differs from the field order
        // above; whether two dispatchers share an executor or store depends on how the providers
        // are scoped.
        return new ReportDispatcher(executor, store, listener, transport);
    }
}
