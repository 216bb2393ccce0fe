/*
 * Sets a refresh layout's indicator from the refreshing flag and the scroll state of the pager
 * beside it.
 */
package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

object ProviderFactory {

    /**
     * Shows the refresh indicator while refreshing, but not while the pager beside it is being
     * scrolled, so the two gestures do not fight.
     */
    @JvmStatic
    fun updateRefreshing(refreshLayout: SwipeRefreshLayout, pagerScrollState: Int, refreshing: Boolean) {
        // Refreshing during a drag or settle gives false; the indicator shows only while the pager
        // is idle.
        refreshLayout.isRefreshing = refreshing && pagerScrollState == ViewPager2.SCROLL_STATE_IDLE
    }
}
