/*
 * Behaves exactly like RefreshCallback; this subclass only passes the listener and source id to
 * its constructor.
 */
package callback;

/**
 * The generated refresh callback under another name; see {@link RefreshCallback}.
 */
public class RefreshCallbackListener extends RefreshCallback {
    public RefreshCallbackListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
