/*
 * Each scroll event hands the constructor's list and divider to CalendarUtils, which decides the
 * divider's visibility, so no scroll state is kept here between events.
 */
package font

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.CalendarUtils

/**
 * Keeps the divider above a list in step with its scroll position: shown while the list is
 * scrolled away from its top.
 */
class ScrollButtonListener(
    private val list: RecyclerView,
    private val divider: View
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        CalendarUtils.updateScrollButtonVisibility(list, divider)
    }
}
