package app.swipe;

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout;

import j9.c_2;

/**
 * Calls {@code a(false)} on the layout before forwarding each callback to the wrapped one.
 */
public final class SwipeCloseListener implements c_2 {
    /**
     * Layout passed to a(false) before every forwarded callback.
     */
    public final SwipeRevealLayout layout;
    public final c_2 callback;

    public SwipeCloseListener(SwipeRevealLayout layout, c_2 callback) {
        this.layout = layout;
        this.callback = callback;
    }
    /**
     * Calls a(false) on the layout first, so it runs before the wrapped callback's a().
     */
    @Override
    public void a() {
        layout.a(false);
        callback.a();
    }

    @Override
    public void b() {
        layout.a(false);
        callback.b();
    }
}
