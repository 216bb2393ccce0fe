/*
 * Reports to onScrollState whether the current gesture is scrolling, and decides whether the
 * parent view may intercept touch events. onDown resets both the report and the intercepting latch
 * at the start of each gesture. onScroll then latches intercepting once offsetProvider reaches the
 * threshold.
 */
package app.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int threshold;
    public boolean intercepting;
    public ViewParent parent;
    public final Function1<Boolean, Boolean> onScrollState;
    public final Function0<Integer> offsetProvider;

    public SwipeGestureListener(ViewParent parent, Function1<? super Boolean, Boolean> onScrollState, int threshold, Function0<Integer> offsetProvider) {
        this.parent = parent;
        this.onScrollState = (Function1<Boolean, Boolean>) onScrollState;
        this.threshold = threshold;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        onScrollState.invoke(false);
        intercepting = false;
        // Returning true marks the down event as handled.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        onScrollState.invoke(true);
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        onScrollState.invoke(true);
       // once the offset reaches the threshold, the parent stays blocked for the rest of the gesture
       if (!intercepting) {
           // Example with threshold 20: an offset of 12 leaves it false, so the parent may
           // intercept; an offset of 25 sets it true, and it stays true even if the offset drops
           // back to 5.
           intercepting = offsetProvider.invoke() >= threshold;
       }
       // This call runs on every scroll event, so before the threshold it explicitly allows the
       // parent to intercept.
       parent.requestDisallowInterceptTouchEvent(intercepting);
        return false;
    }
}
