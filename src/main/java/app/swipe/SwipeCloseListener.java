package app.swipe;

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout;

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SwipeCallback;

/**
 * Calls {@code close(false)} on the layout before forwarding each callback to the wrapped one.
 */
public final class SwipeCloseListener implements SwipeCallback {
    /**
     * Layout closed with close(false) before every forwarded callback.
     */
    public final SwipeRevealLayout layout;
    public final SwipeCallback callback;

    public SwipeCloseListener(SwipeRevealLayout layout, SwipeCallback callback) {
        this.layout = layout;
        this.callback = callback;
    }
    /**
     * Calls close(false) on the layout first, so it runs before the wrapped callback's preDismiss().
     */
    @Override
    public void preDismiss() {
        layout.close(false);
        callback.preDismiss();
    }

    @Override
    public void onDismiss() {
        layout.close(false);
        callback.onDismiss();
    }
}
