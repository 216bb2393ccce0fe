package app.swipe

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout

class SwipeStateGetter(private val swipeLayout: SwipeRevealLayout) : () -> Boolean {
    /**
     * Reads the flag through the static accessor on SwipeRevealLayout.
     */
    override fun invoke(): Boolean = SwipeRevealLayout.d(swipeLayout)
}
