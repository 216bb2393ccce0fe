package app.swipe

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout

/** Never reports the layout as locked. */
class DefaultLockCheck(private val swipeLayout: SwipeRevealLayout) : () -> Boolean {
    /**
     * swipeLayout is held but never read here.
     */
    override fun invoke(): Boolean {
        return false
    }
}
