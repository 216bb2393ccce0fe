package app.swipe

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout

class SwipeStateGetter(private val swipeLayout: SwipeRevealLayout) : () -> Boolean {
    /**
     * Reads the layout's drag lock flag.
     */
    override fun invoke(): Boolean = swipeLayout.isDragLocked
}
