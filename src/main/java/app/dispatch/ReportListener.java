/*
 * Callbacks reporting an event's delivery outcome together with its attempt number.
 */
package app.dispatch;

public interface ReportListener {
    void onEventFailed(y2.q_2 event, int attempt, boolean force);

    void onEventSent(y2.q_2 event, int attempt);
}
