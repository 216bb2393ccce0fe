/*
 * Holder grouping an executor, store, listener and transport. FlushTask reads transport and
 * ReportHandler reads store and listener, all straight from these final fields.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public class ReportDispatcher {
    public final Executor executor;
    public final ReportListener listener;
    public final f3.d_2 store;
    public final g3.a_2 transport;

    public ReportDispatcher(Executor executor, f3.d_2 store, ReportListener listener, g3.a_2 transport) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.transport = transport;
    }
}
