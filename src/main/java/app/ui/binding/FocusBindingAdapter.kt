/*
 * A static binding adapter that turns a bound true value into a focus request on the view.
 */
package app.ui.binding

import android.view.View

object FocusBindingAdapter {

    /**
     * Moves the focus to view when focused is true; false leaves the focus where it is.
     */
    @JvmStatic
    fun requestFocus(view: View, focused: Boolean) {
        if (focused) {
            view.requestFocus()
        }
    }
}
