/*
 * A ViewDragHelper callback that lets the user drag one view sideways across a range as wide as a
 * secondary view, moving the secondary view along with it. tryCaptureView applies the lock check,
 * clampViewPositionHorizontal bounds each move, and onViewPositionChanged reports closed, opened
 * and slide progress to the listeners. onViewReleased then asks the SwipeController to open or
 * close, based on the fling speed or, for a slow release, on where the view stopped.
 */
package app.swipe

import android.graphics.Rect
import android.view.View
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SlideOffsetListener
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SwipeController
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SwipeStateListener
import app.geometry.convertPixelsToDp
import kotlin.math.abs
import androidx.customview.widget.ViewDragHelper
import androidx.core.view.ViewCompat

class SwipeDragCallback(
    private val isLocked: () -> Boolean,
    private val draggedView: View,
    private val dragListener: SwipeController?,
    private val stateListener: SwipeStateListener?,
    private val secondaryView: View,
    private val edgeMode: Int,
    private val startRect: Rect,
    private val endRect: Rect,
    private val threshold: Int,
    private val minVelocity: Int
) : ViewDragHelper.Callback() {

    /**
     * Position of the dragged view at the previous callback, so that state and slide are reported
     * only after a real move.
     */
    private var lastLeft = draggedView.left
    private var lastTop = draggedView.top

    // edgeMode 1 drags to the right of startRect, 2 drags to the left of it
    override fun clampViewPositionHorizontal(child: View, clampedX: Int, clampedY: Int) = when (edgeMode) {
        // Example: with startRect.left 0 and a secondary width of 200, left is clamped to 0..200.
        1 -> clampedX.coerceIn(startRect.left, startRect.left + secondaryView.width)
        // Same example in this mode: left is clamped to -200..0.
        2 -> clampedX.coerceIn(startRect.left - secondaryView.width, startRect.left)
        else -> child.left
    }

    /**
     * Only the dragged view is captured, and nothing is captured while isLocked returns true.
     */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        return if (isLocked()) {
            false
        } else {
            child == draggedView
        }
    }

    override fun onViewPositionChanged(
        changedView: View,
        left: Int,
        top: Int,
        dx: Int,
        dy: Int
    ) {
        if (draggedView.left != lastLeft || draggedView.top != lastTop) {
            // Both left and top must match a rect exactly, so positions between the two rects fire
            // neither onClosed nor onOpened.
            if (draggedView.left == startRect.left && draggedView.top == startRect.top) {
                stateListener?.onClosed()
            } else if (draggedView.left == endRect.left && draggedView.top == endRect.top) {
                stateListener?.onOpened()
            }

            // Mennyire vagyunk köze a jobbszélső állapothoz?
            val slideOffset = abs(left.toFloat() / secondaryView.width)
            // The offset is |left| divided by the secondary width, so left -100 with width 200
            // gives 0.5.
            if (secondaryView is SlideOffsetListener)
                secondaryView.onSlideOffset(slideOffset)
            stateListener?.onSlide(slideOffset)
        }

        // Updated on every call, even when nothing moved.
        lastLeft = draggedView.left
        lastTop = draggedView.top

        // The secondary view moves by the same delta, which keeps it aligned with the dragged
        // view.
        when (edgeMode) {
            1, 2 -> secondaryView.offsetLeftAndRight(dx)
            else -> secondaryView.offsetTopAndBottom(dy)
        }

        // Redraws the parent on the next animation frame.
        ViewCompat.postInvalidateOnAnimation(changedView.parent as View)
    }

    override fun onEdgeDragStarted(state: Int, pointerId: Int) {
        isLocked()
    }

    override fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float) {
        val intVX = xVelocity.toInt()
        // A positive x velocity at or above minVelocity after convertPixelsToDp sets shouldToLeft,
        // one at or below -minVelocity sets shouldToRight, and a slower release sets neither.
        val shouldToLeft = intVX.convertPixelsToDp(releasedChild.context) >= minVelocity
        val shouldToRight = intVX.convertPixelsToDp(releasedChild.context) <= -minVelocity


        // Without a listener, releasing does nothing, and edge modes other than 1 and 2 do nothing
        // either.
        dragListener?.let { listener ->
            when (edgeMode) {
                1 -> {
                    when {
                        shouldToLeft -> listener.open(true)
                        shouldToRight -> listener.close(true)
                        else -> when (draggedView.left < threshold) {
                            true -> listener.close(true)
                            false -> listener.open(true)
                        }
                    }
                }
                // Mode 2 reverses the fling directions, and a slow release closes when right is at
                // or past the threshold.
                2 -> {
                    when {
                        shouldToLeft -> listener.close(true)
                        shouldToRight -> listener.open(true)
                        else -> when (draggedView.right >= threshold) {
                            true -> listener.close(true)
                            false -> listener.open(true)
                        }
                    }
                }
            }
        }
    }
}
