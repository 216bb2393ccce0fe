package app.dispatch;

import java.util.concurrent.Executor;

public final class ReportDispatcherFactory implements kg.a_2 {
    public final kg.a_2<Executor> executorProvider;
    public final kg.a_2<ReportListener> listenerProvider;
    public final kg.a_2<f3.d_2> storeProvider;
    public final kg.a_2<g3.a_2> transportProvider;

    public ReportDispatcherFactory(kg.a_2<Executor> executorProvider, kg.a_2<f3.d_2> storeProvider, kg.a_2<ReportListener> listenerProvider, kg.a_2<g3.a_2> transportProvider) {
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
        return new ReportDispatcher(executor, store, listener, transport);
    }
}
