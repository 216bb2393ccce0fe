/*
 * Runnable that, when run, gives the dispatcher's transport a ReportHandler bound to that same
 * dispatcher.
 */
package app.dispatch;

public final class FlushTask implements Runnable {
    public final ReportDispatcher dispatcher;

    public FlushTask(ReportDispatcher reportDispatcher) {
        this.dispatcher = reportDispatcher;
    }

    @Override
    public final void run() {
        ReportDispatcher reportDispatcher = this.dispatcher;
        reportDispatcher.transport.g(new ReportHandler(reportDispatcher));
    }
}
