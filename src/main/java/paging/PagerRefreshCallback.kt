/*
 * Ties a SwipeRefreshLayout's enabled state to a ViewPager2's scroll state.
 */
package paging

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps pull-to-refresh off while the pager is being swiped, so a sideways drag does not start a
 * refresh.
 */
class PagerRefreshCallback(private val refreshLayout: SwipeRefreshLayout) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // Enabled only when idle; dragging and settling both disable it until the pager stops.
        refreshLayout.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
    }
}
