/*
 * Enables the refresh layout only while the pager is idle, updating it at each scroll state
 * change.
 */
package scrolling

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * Swipe to refresh works only while the pager is idle, so a sideways swipe between pages does
 * not start a refresh.
 */
class SwipeRefreshScrollListener(private val refreshLayout: SwipeRefreshLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // Dragging and settling both disable it, and returning to idle enables it again.
        refreshLayout.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
    }
}
