/*
 * Sets the layout's drag lock flag and returns the value read back afterwards.
 */
package app.swipe

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout

class SwipeStateSetter(private val swipeLayout: SwipeRevealLayout) : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        swipeLayout.isDragLocked = value
        return swipeLayout.isDragLocked
    }
}
