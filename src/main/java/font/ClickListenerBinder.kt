/*
 * Each bind call keeps its own last-click time in a captured local, so two views never share a
 * debounce window.
 */
package font

import android.view.View

/**
 * Click listeners that ignore a second click arriving within a short time of the first.
 */
object ClickListenerBinder {

    private const val DEBOUNCE_MILLIS = 300L

    fun bind(view: View, onClick: (View) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            // lastClick starts at 0, so the first click always passes; after one at 1000 ms, one
            // at 1200 is dropped and one at 1300 runs.
            if (now - lastClick >= DEBOUNCE_MILLIS) {
                lastClick = now
                onClick(it)
            }
        }
    }
}
