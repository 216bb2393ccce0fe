/*
 * A refresh enters at _internalCallbackOnRefresh and walks the default chain onRefresh,
 * handleRefresh, onCallbackRefresh, onRefreshCallback and onRefreshRequested down to
 * onLifecycleChanged. Each link passes the same source id along.
 */
package callback;

/**
 * Data binding's generated refresh callback (the compiler's {@code callback.OnRefreshListener}):
 * forwards a swipe-to-refresh to the binding with the id of the listener's source.
 * <p>
 * The bindings implement the listener under several method names; each name defaults to the next
 * one, so a refresh reaches whichever of them a binding overrides.
 */
public class RefreshCallback implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public RefreshCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        /**
         * Overriding a link stops the walk at that link unless the override calls on. A listener
         * that overrides none of them ignores the refresh.
         */
        default void _internalCallbackOnRefresh(int sourceId) {
            onRefresh(sourceId);
        }

        default void onRefresh(int sourceId) {
            handleRefresh(sourceId);
        }

        default void handleRefresh(int sourceId) {
            onCallbackRefresh(sourceId);
        }

        default void onCallbackRefresh(int sourceId) {
            onRefreshCallback(sourceId);
        }

        default void onRefreshCallback(int sourceId) {
            onRefreshRequested(sourceId);
        }

        default void onRefreshRequested(int sourceId) {
            onLifecycleChanged(sourceId);
        }

        /**
         * End of the chain: with no override anywhere, a refresh is dropped here.
         */
        default void onLifecycleChanged(int sourceId) {
        }
    }

    /**
     * Declares nothing of its own, so a Callback is simply a Listener under another name.
     */
    public interface Callback extends Listener {
    }
}
