/*
 * Makes a WebView act as a nested-scrolling child, so a scrolling parent can take part of each
 * vertical drag and fling. Each touch move is first offered to the parent as a pre-scroll. The
 * remainder moves the page through overScrollByCompat, and whatever the page cannot take is passed
 * back up as unconsumed scroll. On release, a fast enough gesture starts an OverScroller fling.
 * computeScroll then steps that fling frame by frame in the same order of pre-scroll, content,
 * then post-scroll, using the non-touch nested type. The drag flag, active pointer, last Y and
 * velocity tracker are shared state across the intercept, touch and pointer-up handlers.
 */
package hu.obroria.ellenorzo.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import t5.w0_2;

/**
 * WebView supporting scrolling parent.
 */
public class NestedScrollingWebView extends WebView implements NestedScrollingChild {
    public static final String TAG = w0_2.C(new byte[]{});
    /**
     * Reused out-parameter for how far the parent shifted this view in its window during a nested
     * dispatch; only index 1, the Y shift, is read.
     */
    public final int[] scrollOffset = new int[2];
    /**
     * Reused out-parameter for how much the parent consumed; callers zero index 1 before each
     * dispatch because only the Y value is read back.
     */
    public final int[] scrollConsumed = new int[2];
    /**
     * Drives both flings and spring-backs; computeScroll advances it once per frame.
     */
    public OverScroller scroller;
    public VelocityTracker velocityTracker;
    /**
     * True once a vertical drag is under way; onInterceptTouchEvent returns it, so while it is
     * true this view takes the gesture away from its child views.
     */
    public boolean isBeingDragged = false;
    /**
     * Y of the active pointer at the last processed event, corrected for window shifts so the next
     * delta is measured in the view's own frame.
     */
    public int lastMotionY;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    /**
     * Scroller Y at the previous computeScroll frame, so each frame scrolls only the difference.
     */
    public int lastScrollY;
    public int touchSlop;
    public int minimumFlingVelocity;
    public int maximumFlingVelocity;
    public final NestedScrollingChildHelper childHelper;
    /**
     * Total window shift the parent caused during this gesture. It is added to a copy of each
     * event before the copy goes to the velocity tracker. For example, if the parent moved the
     * view up 30 px, event Y values read 30 px lower, and this offset cancels that so velocity is
     * not distorted.
     */
    public int nestedYOffset;

    /**
     * Creates a new instance of NestedScrollingWebView
     *
     * @param context Context
     * @param attrs   Attribute set
     */
    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.webViewStyle);
        // While the mode stays OVER_SCROLL_NEVER, overScrollByCompat clamps vertical scrolling to
        // 0..getScrollRange() with no overscroll margin.
        setOverScrollMode(OVER_SCROLL_NEVER);

        scroller = new OverScroller(getContext());

        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Distance in pixels a pointer must travel before a move counts as a drag.
        touchSlop = configuration.getScaledTouchSlop();

        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        childHelper = new NestedScrollingChildHelper(this);
        // Must come after childHelper is created, because the overridden setNestedScrollingEnabled
        // delegates to it.
        setNestedScrollingEnabled(true);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Checks if the scrolling view has a nested scrolling parent
     *
     * @param type Type of the nested scroll
     * @return Returns true if the scrolling view has a nested scrolling parent
     */
    public boolean hasNestedScrollingParentOfType(final int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public void computeScroll() {
        // Nothing to do when no fling or spring-back is running.
        if (scroller.isFinished())
            return;
        scroller.computeScrollOffset();
        final int y = scroller.getCurrY();
        // Example: lastScrollY 200 and currY 230 give dy 30. If the parent pre-consumes 10, the
        // page takes 15, and the parent post-consumes the last 5, then dy ends at 0 and the fling
        // continues.
        int dy = y - lastScrollY;
        lastScrollY = y;

        // Nested Scrolling Pre Pass
        scrollConsumed[1] = 0;
        // Type 1 is the non-touch nested scroll type, matching the one started for the fling in
        // onTouchEvent.
        dispatchNestedPreScrollWithType(0, dy, scrollConsumed, null, 1);
        dy -= scrollConsumed[1];

        // Scroll Webview Content
        if (dy != 0) {
            final int range = getScrollRange();
            final int oldY = getScrollY();
            overScrollByCompat(0, dy, getScrollX(), oldY, 0, range, 0, 0);
            // The change in getScrollY is what the page actually took; the rest is offered to the
            // parent as unconsumed.
            dy -= (getScrollY() - oldY);
            scrollConsumed[1] = 0;
            childHelper.dispatchNestedScroll(0, 0, 0, dy, scrollOffset, 1, scrollConsumed);
            dy -= scrollConsumed[1];
        }

        // Finish the fling if we can't scroll anymore
        if (dy != 0) {
            // Distance still left means neither the page nor the parent could move, so the fling
            // ends here instead of pushing against the limit every frame.
            scroller.abortAnimation();
            childHelper.stopNestedScroll(1);
        }

        // Keep on drawing until the animation is finished.
        if (!scroller.isFinished())
            ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed,
                                        final int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        final int action = ev.getAction();
        // getAction keeps the pointer-index bits, so this shortcut matches only a plain
        // ACTION_MOVE; the switch below masks them off.
        if ((action == MotionEvent.ACTION_MOVE) && isBeingDragged) {
            // Already dragged -- just intercept the ACTION_MOVE event.
            return true;
        }
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE: {
                /* Start scrolling if we find our pointer and it moved far enough to begin scrolling. */
                final int activePointerId = this.activePointerId;
                // -1 means no ACTION_DOWN has started a tracked gesture, or the gesture already
                // ended.
                if (activePointerId == -1)
                    break; // Invalid pointer.

                final int pointerIndex = ev.findPointerIndex(activePointerId);
                // The tracked pointer is no longer part of this event, so no drag decision can be
                // made.
                if (pointerIndex == -1) {
                    Log.e(TAG, w0_2.C(new byte[]{}) + activePointerId
                            + w0_2.C(new byte[]{}));
                    break;
                }

                final int y = (int) ev.getY(pointerIndex);
                final int yDiff = Math.abs(y - lastMotionY);
                if ((yDiff > touchSlop) && ((getNestedScrollAxes() & SCROLL_AXIS_VERTICAL) == 0)) {
                    isBeingDragged = true;
                    lastMotionY = y;
                    if (velocityTracker == null)
                        velocityTracker = VelocityTracker.obtain();

                    velocityTracker.addMovement(ev);

                    nestedYOffset = 0;

                    final ViewParent parent = getParent();
                    if (parent != null)
                        parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                final int y = (int) ev.getY();

                lastMotionY = y;
                activePointerId = ev.getPointerId(0);

                if (velocityTracker == null)
                    velocityTracker = VelocityTracker.obtain();
                else
                    velocityTracker.clear();

                velocityTracker.addMovement(ev);
                /*
                 * If being flinged and user touches, try to catch the view
                 * as it is being flinged.
                 */
                scroller.computeScrollOffset();
                // If a fling is still running, the touch catches it, so the drag counts as begun
                // at once and this view claims the gesture.
                isBeingDragged = !scroller.isFinished();
                // Starts a touch-type vertical nested scroll so the parent can react from the
                // first move.
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isBeingDragged = false;
                activePointerId = -1;
                recycleVelocityTracker();
                // springBack settles the position within 0..getScrollRange() and returns true only
                // when it starts an animation, which then needs redraw frames.
                if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange()))
                    ViewCompat.postInvalidateOnAnimation(this);

                stopNestedScroll();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            default:
                break;
        }

        return isBeingDragged;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null)
            velocityTracker = VelocityTracker.obtain();

        // Works on a copy so the offset applied for the velocity tracker does not alter the event
        // handed to super.
        final MotionEvent vtev = MotionEvent.obtain(ev);
        final int actionMasked = ev.getActionMasked();

        // Each new gesture starts with no accumulated window shift.
        if (actionMasked == MotionEvent.ACTION_DOWN)
            nestedYOffset = 0;

        vtev.offsetLocation(0, nestedYOffset);

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN: {
                // The assignment sets the drag flag from the scroller's state, so touching during
                // a fling starts a drag immediately.
                if (isBeingDragged = !scroller.isFinished()) {
                    final ViewParent parent = getParent();
                    if (parent != null)
                        parent.requestDisallowInterceptTouchEvent(true);
                }

                /*
                 * If being flinged and user touches, try to catch the View
                 * as it is being flinged.
                 */
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    // Ends the non-touch nested scroll that belonged to the interrupted fling.
                    childHelper.stopNestedScroll(1);
                }

                lastMotionY = (int) ev.getY();
                activePointerId = ev.getPointerId(0);
                startNestedScrollOfType(SCROLL_AXIS_VERTICAL, 0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    Log.e(TAG, w0_2.C(new byte[]{}) + activePointerId
                            + w0_2.C(new byte[]{}));
                    break;
                }

                final int y = (int) ev.getY(activePointerIndex);
                // Positive when the finger moves up, meaning the content should scroll down.
                // Example: lastMotionY 500 and y 470 give deltaY 30.
                int deltaY = lastMotionY - y;
                // The parent gets the first share. scrollOffset[1] reports how far the view itself
                // moved in the window, which is added to nestedYOffset.
                if (dispatchNestedPreScrollWithType(0, deltaY, scrollConsumed, scrollOffset, 0)) {
                    deltaY -= scrollConsumed[1];
                    nestedYOffset += scrollOffset[1];
                }
                if (!isBeingDragged && Math.abs(deltaY) > touchSlop) {
                    final ViewParent parent = getParent();
                    if (parent != null)
                        parent.requestDisallowInterceptTouchEvent(true);
                    isBeingDragged = true;
                    // The slop is removed so the content does not jump by it when the drag starts.
                    // Example: deltaY 20 with slop 8 scrolls 12.
                    if (deltaY > 0)
                        deltaY -= touchSlop;
                    else
                        deltaY += touchSlop;
                }

                if (isBeingDragged) {
                    // Subtracting the window shift keeps the next delta relative to the view
                    // rather than the screen.
                    lastMotionY = y - scrollOffset[1];
                    final int oldY = getScrollY();
                    boolean clampedY = overScrollByCompat(0, deltaY, 0, oldY, 0, getScrollRange(), 0, 0);

                    if (clampedY && !hasNestedScrollingParentOfType(0))
                        velocityTracker.clear();

                    final int scrolledDeltaY = getScrollY() - oldY;
                    // Example: deltaY 40 with the page moving 25 leaves 15, which is offered to
                    // the parent as unconsumed scroll.
                    final int unconsumedY = deltaY - scrolledDeltaY;

                    scrollConsumed[1] = 0;
                    childHelper.dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, scrollOffset, 0,
                            scrollConsumed);

                    // The post-scroll can shift the view again, so both lastMotionY and the
                    // running offset absorb that shift too.
                    lastMotionY -= scrollOffset[1];
                    nestedYOffset += scrollOffset[1];
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Units of 1000 give pixels per second, capped at maximumFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int initialVelocityY = (int) velocityTracker.getYVelocity(activePointerId);
                if ((Math.abs(initialVelocityY) > minimumFlingVelocity)) {
                    // The velocity is negated because an upward finger gives a negative velocity
                    // while the content must scroll toward larger Y. If the parent takes the
                    // pre-fling, no fling runs here.
                    if (!dispatchNestedPreFling(0, -initialVelocityY)) {
                        dispatchNestedFling(0, -initialVelocityY, true);
                        final int bottom = getHeight();
                        // The Y limits are left open, and the real bounds are enforced each frame
                        // when computeScroll calls overScrollByCompat. Half the view height is
                        // passed as the vertical overscroll.
                        scroller.fling(getScrollX(), getScrollY(), 0, -initialVelocityY, 0, 0, Integer.MIN_VALUE,
                                Integer.MAX_VALUE, 0, bottom / 2);
                        startNestedScrollOfType(SCROLL_AXIS_VERTICAL, 1);
                        // computeScroll measures the first frame's delta from this position.
                        lastScrollY = getScrollY();
                        ViewCompat.postInvalidateOnAnimation(this);
                    }
                } else {
                    if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange()))
                        ViewCompat.postInvalidateOnAnimation(this);
                }
                activePointerId = -1;
                isBeingDragged = false;
                recycleVelocityTracker();
                stopNestedScroll();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // A spring-back is needed only if the cancelled gesture had actually started
                // scrolling.
                if (isBeingDragged) {
                    if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange()))
                        ViewCompat.postInvalidateOnAnimation(this);
                }
                activePointerId = -1;
                isBeingDragged = false;
                recycleVelocityTracker();
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = ev.getActionIndex();
                // The new finger becomes the active pointer. Taking its Y prevents the next delta
                // from jumping by the distance between the fingers.
                lastMotionY = (int) ev.getY(index);
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                // Re-reads Y from the active pointer, which onSecondaryPointerUp may just have
                // changed.
                lastMotionY = (int) ev.getY(ev.findPointerIndex(activePointerId));
                break;
            default:
                break;
        }

        if (velocityTracker != null)
            velocityTracker.addMovement(vtev);

        vtev.recycle();

        // The WebView's own touch handling still sees every original event; its scroll requests
        // arrive at overScrollBy below.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setNestedScrollingEnabled(final boolean enabled) {
        final NestedScrollingChildHelper helper = childHelper;
        // The helper stops a running nested scroll before turning nested scrolling off.
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(final int axes) {
        return childHelper.startNestedScroll(axes, 0);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll(0);
    }

    /**
     * Dispatch pre-scroll event.
     *
     * @param dx             Delta X.
     * @param dy             Delta Y.
     * @param consumed       Consumed X and Y.
     * @param offsetInWindow Offset in window X and Y.
     * @param type           Type of nested scroll
     * @return Returns true if pre-scroll event has been dispatched.
     */
    public boolean dispatchNestedPreScrollWithType(final int dx, final int dy, final int[] consumed, final int[] offsetInWindow, final int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    /**
     * On secondary pointer up action event.
     */
    public final void onSecondaryPointerUp(final MotionEvent ev) {
        // Extracts the index of the pointer that went up from the action bits.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastMotionY = (int) ev.getY(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);

            if (velocityTracker != null)
                velocityTracker.clear();
        }
    }

    /**
     * Scroll WebView by compatibility.
     */
    public final boolean overScrollByCompat(int deltaX, int deltaY, int scrollX, int scrollY,
                                            final int scrollRangeX, final int scrollRangeY, int maxOverScrollX, int maxOverScrollY) {

        final int overScrollMode = getOverScrollMode();
        final boolean canScrollHorizontal = computeHorizontalScrollRange() > computeHorizontalScrollExtent();
        final boolean canScrollVertical = computeVerticalScrollRange() > computeVerticalScrollExtent();
        // Overscroll margins apply only for OVER_SCROLL_ALWAYS, or for
        // OVER_SCROLL_IF_CONTENT_SCROLLS when content exceeds its extent; otherwise the margins
        // are forced to 0.
        final boolean overScrollHorizontal = overScrollMode == OVER_SCROLL_ALWAYS || (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollHorizontal);
        final boolean overScrollVertical = overScrollMode == OVER_SCROLL_ALWAYS || (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollVertical);

        int newScrollX = scrollX + deltaX;
        if (!overScrollHorizontal)
            maxOverScrollX = 0;

        int newScrollY = scrollY + deltaY;
        if (!overScrollVertical)
            maxOverScrollY = 0;

        // Clamp values if at the limits and record
        final int left = -maxOverScrollX;
        final int right = maxOverScrollX + scrollRangeX;
        final int top = -maxOverScrollY;
        final int bottom = maxOverScrollY + scrollRangeY;

        boolean clampedX = false;
        if (newScrollX > right) {
            newScrollX = right;
            clampedX = true;
        } else if (newScrollX < left) {
            newScrollX = left;
            clampedX = true;
        }

        boolean clampedY = false;
        // Example: scrollY 100 and deltaY 50 with range 120 and margin 0 give 150, which is
        // clamped to 120 with clampedY true.
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clampedY = true;
        } else if (newScrollY < top) {
            newScrollY = top;
            clampedY = true;
        }

        // When clamped and no parent holds a non-touch nested scroll, springBack settles the
        // position within range.
        if (clampedY && !hasNestedScrollingParentOfType(1))
            scroller.springBack(newScrollX, newScrollY, 0, 0, 0, getScrollRange());

        // Applies the clamped position; callers then read getScrollY to learn how much was
        // consumed.
        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);

        return clampedX || clampedY;
    }

    @Override
    public boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, false);
    }

    @Override
    public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(final int dx, final int dy, final int[] consumed, final int[] offsetInWindow) {
        return dispatchNestedPreScrollWithType(dx, dy, consumed, offsetInWindow, 0);
    }

    /**
     * Recycle out velocity tracker.
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Start nested scrolling.
     *
     * @param axes Scroll axes
     * @param type Type of nested scrolling.
     * @return Returns true if the nested scroll is started.
     */
    public boolean startNestedScrollOfType(final int axes, final int type) {
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public int getNestedScrollAxes() {
        // Always reports vertical, whatever axes the helper has started.
        return SCROLL_AXIS_VERTICAL;
    }

    /**
     * Get scrolling range of this scrolling View.
     *
     * @return Returns scrolling range.
     */
    public int getScrollRange() {
        // The bottom limit used by every clamp and spring-back in this class.
        return computeVerticalScrollRange();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParentOfType(0);
    }

    @Override
    public boolean overScrollBy(final int deltaX, final int deltaY, final int scrollX, final int scrollY, final int scrollRangeX, final int scrollRangeY,
                                final int maxOverScrollX, final int maxOverScrollY, final boolean isTouchEvent) {
        // During a drag, onTouchEvent already scrolls through overScrollByCompat, so scroll
        // requests arriving here are applied only when no drag is in progress.
        if (!isBeingDragged)
            overScrollByCompat(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY);

        // Reports true whether or not anything was scrolled.
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
        // Giving up interception ends this view's gesture, so its velocity samples are released;
        // onTouchEvent obtains a fresh tracker when needed.
        if (disallowIntercept)
            recycleVelocityTracker();

        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
