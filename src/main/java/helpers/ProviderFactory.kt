/*
 * Input cleanup for an activity before it shows another page.
 */
package helpers

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object ProviderFactory {

    /**
     * Drops what the activity's current page left open for input: the focused view loses focus
     * and the soft keyboard is hidden, so it does not stay over the next page.
     */
    @JvmStatic
    fun invalidate(activity: Activity) {
        // Without a focused view the call returns at once and leaves the keyboard alone; the
        // keyboard is hidden before focus is cleared, while the view still holds its window token.
        val focused = activity.currentFocus ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }
}
