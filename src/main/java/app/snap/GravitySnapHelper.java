/*
 * Snaps a RecyclerView to the start, end, top or bottom edge, picking the view to align and the
 * distance to scroll. The view is chosen from how much of the first or last visible child lies
 * past half its size. It also measures the right-to-left layout direction when attached. When a
 * listener is given, an idle scroll state sends the snapped adapter position to a date picker
 * callback reached through that listener.
 */
package app.snap;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.datepicker.DatePickerPresenter;
import app.datepicker.DatePickerView;
import app.di.DatePickerHolder;

public class GravitySnapHelper extends LinearSnapHelper {

    /**
     * Only Gravity.START, END, TOP or BOTTOM. The constructor rejects any other value, so every
     * branch below assumes one of these four.
     */
    public int gravity;
    /**
     * Built on first use from whichever layout manager is passed in, then reused by both
     * calculateDistanceToFinalSnap and findSnapView.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    /**
     * Computed in attachToRecyclerView only for START and END gravity; it makes distanceToStart
     * and distanceToEnd swap edges.
     */
    public boolean isRtl;
    /**
     * Besides being a SnapListener, the scroll listener casts this to DatePickerHolder, so any
     * other listener type fails with ClassCastException on the first idle scroll.
     */
    public SnapListener listener;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 0: the list has stopped scrolling
            if (newState == 0) {
                if (GravitySnapHelper.this.listener != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int snapPosition;
                    // Only a LinearLayoutManager can report completely visible positions; any
                    // other manager leaves the position at -1, and nothing is sent.
                    if (layoutManager instanceof LinearLayoutManager) {
                        if (gravity == Gravity.START || gravity == Gravity.TOP) {
                            // START and TOP report the first fully visible item, END and BOTTOM
                            // the last. If no item is fully visible the result is -1 and the
                            // callback is skipped.
                            snapPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                        } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
                            snapPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                        } else {
                            snapPosition = -1;
                        }
                    } else {
                        snapPosition = -1;
                    }
                    if (snapPosition != -1) {
                        // forward the snapped position to the date picker's callback
                        DatePickerView.SnapCallback callback =
                                ((DatePickerView) ((DatePickerHolder) GravitySnapHelper.this.listener).view).snapCallback;
                        if (callback != null) {
                            ((DatePickerPresenter) callback).onSnapped(snapPosition);
                        }
                    }
                }
            }
        }
    };

    @SuppressWarnings("WeakerAccess")
    public GravitySnapHelper(int gravity, SnapListener listener) {
        if (gravity == Gravity.START || gravity == Gravity.END ||
                gravity == Gravity.BOTTOM || gravity == Gravity.TOP) {
            this.gravity = gravity;
        } else {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM" +
                    " | TOP constants");
        }
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Direction is read only for horizontal gravities, since TOP and BOTTOM never depend on
        // it.
        if (recyclerView != null && (gravity == Gravity.START || gravity == Gravity.END))
            isRtl = recyclerView.getContext()
                    .getResources()
                    .getConfiguration()
                    .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // The scroll listener is added only when there is something to notify. super still runs
        // for a null view, so detaching goes through the base helper.
        if (listener != null && recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
                   View targetView) {
        // Index 0 holds the horizontal scroll distance and index 1 the vertical one. An axis the
        // layout cannot scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // On the horizontal axis only START takes the end-edge distance. END, TOP and BOTTOM
            // all take the start-edge distance.
            if (gravity == Gravity.START) {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                out[0] = distanceToEnd(targetView, horizontalHelper, false);
            } else {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                out[0] = distanceToStart(targetView, horizontalHelper, false);
            }
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            // On the vertical axis only TOP takes the end-edge distance. START, END and BOTTOM all
            // take the start-edge distance.
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                out[1] = distanceToEnd(targetView, verticalHelper, false);
            } else {
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                out[1] = distanceToStart(targetView, verticalHelper, false);
            }
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // TOP and START look for a view near the last visible child; BOTTOM and END look near the
        // first. Non-linear layout managers get null, which means no snap target.
        if (layoutManager instanceof LinearLayoutManager) {
            if (gravity == Gravity.TOP) {
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                return findEndView(layoutManager, verticalHelper);
            } else if (gravity == Gravity.BOTTOM) {
                if (verticalHelper == null) {
                    verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                }
                return findStartView(layoutManager, verticalHelper);
            } else if (gravity == Gravity.START) {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                return findEndView(layoutManager, horizontalHelper);
            } else if (gravity == Gravity.END) {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                return findStartView(layoutManager, horizontalHelper);
            }
        }
        return null;
    }

    /**
     * Pixels from the target's decorated start to the padded start, e.g. decoratedStart 120 and
     * startAfterPadding 16 give 104. In RTL with reference false it hands over to distanceToEnd
     * with reference true. The flag stops the two methods from bouncing back and forth, so there
     * is at most one hop.
     */
    public final int distanceToStart(View targetView, OrientationHelper helper, boolean reference) {
        if (isRtl && !reference) {
            return distanceToEnd(targetView, helper, true);
        }
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Pixels from the target's decorated end to the padded end, e.g. decoratedEnd 300 and
     * endAfterPadding 1064 give -764, a scroll backwards. RTL swaps to distanceToStart once, as
     * above.
     */
    public final int distanceToEnd(View targetView, OrientationHelper helper, boolean reference) {
        if (isRtl && !reference) {
            return distanceToStart(targetView, helper, true);
        }
        return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }

    public final View findStartView(RecyclerView.LayoutManager layoutManager,
                                    OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            // -1 means no child is laid out, so there is nothing to snap to.
            int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (firstChild == -1) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            float childSize = helper.getDecoratedMeasurement(child);
            // In LTR this is the space left after the child's end (totalSpace minus decoratedEnd);
            // in RTL it is the child's decorated start.
            int childStart = isRtl ? helper.getDecoratedStart(child) : helper.getTotalSpace() - helper.getDecoratedEnd(child);
            // Example in LTR: totalSpace 1000, decoratedEnd 700 and size 200 give 300/200 = 1.5,
            // so the first visible child is returned. With decoratedEnd 950 the ratio is 50/200 =
            // 0.25, so the view one position earlier is chosen.
            float visibleWidthPercent = childStart / childSize;
            // When item 0 is fully visible the list is at its start, and null is returned so no
            // snap happens.
            boolean endOfList = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
            View nextView = null;
            if (visibleWidthPercent > 0.5f && !endOfList) {
                nextView = child;
            } else if (!endOfList) {
                nextView = layoutManager.findViewByPosition(firstChild - 1);
            }
            return nextView;
        }
        return null;
    }

    public final View findEndView(RecyclerView.LayoutManager layoutManager,
                                  OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int lastChild = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastChild == -1) {
                return null;
            }
            View child = layoutManager.findViewByPosition(lastChild);
            float childSize = helper.getDecoratedMeasurement(child);
            // In LTR this is the child's decorated start; in RTL it is totalSpace minus its
            // decorated end.
            int childEnd = isRtl ? helper.getTotalSpace() - helper.getDecoratedEnd(child) : helper.getDecoratedStart(child);
            // Example in LTR: decoratedStart 150 and size 200 give 0.75, which keeps the last
            // visible child. decoratedStart 60 gives 0.3, which picks the view at lastChild + 1.
            float visibleWidthPercent = childEnd / childSize;
            // A fully visible last adapter item means the list is at its end, and null is returned
            // so nothing snaps.
            boolean endOfList = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            View nextView = null;
            if (visibleWidthPercent > 0.5f && !endOfList) {
                nextView = child;
            } else if (!endOfList) {
                nextView = layoutManager.findViewByPosition(lastChild + 1);
            }
            return nextView;
        }
        return null;
    }

    /**
     * Declares no methods; it only marks the object given to the constructor.
     */
    public interface SnapListener {
    }
}
