/*
 * Implements the swipe library's listener for a single row: only the two sticky-edge callbacks
 * act, and the begin and clamp callbacks do nothing.
 */
package announcement

import ru.rambler.libs.swipe_layout.SwipeLayout

/**
 * Runs a list row's swipe action with the row's item: a swipe that reaches the left sticky edge runs
 * leftAction, one that reaches the right edge runs rightAction (leftAction when there is none). The
 * row then slides back. state is the caller's progress flag, which the row's bindings read; the
 * listener does not change it.
 */
class SwipeActionListener<T>(
    private val swipeLayout: SwipeLayout,
    private val item: T,
    val state: Any?,
    private val leftAction: ((T) -> Unit)?,
    private val rightAction: ((T) -> Unit)?
) : SwipeLayout.OnSwipeListener {

    override fun onBeginSwipe(swipeLayout: SwipeLayout, moveToRight: Boolean) = Unit

    override fun onSwipeClampReached(swipeLayout: SwipeLayout, moveToRight: Boolean) = Unit

    /**
     * The action runs before the reset; with no leftAction the row only slides back.
     */
    override fun onLeftStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean) {
        leftAction?.invoke(item)
        // Resets the layout given at construction, not the callback's argument.
        this.swipeLayout.animateReset()
    }

    /**
     * Falls back to leftAction, so a row given one action answers swipes in both directions.
     */
    override fun onRightStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean) {
        (rightAction ?: leftAction)?.invoke(item)
        this.swipeLayout.animateReset()
    }
}
