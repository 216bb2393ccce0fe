/*
 * getColor tests hasValue rather than the colour itself, so an attribute set to 0 is kept, and the
 * default lambda is called only when the attribute is missing.
 */
package views

import android.content.res.TypedArray
import android.view.View

/**
 * Styled-attribute and visibility helpers of the calendar picker's views.
 */
object Preconditions {

    /**
     * The colour at index of attrs, or defaultColor() when the attribute is not set.
     */
    fun getColor(attrs: TypedArray, index: Int, defaultColor: () -> Int): Int =
        if (attrs.hasValue(index)) attrs.getColor(index, 0) else defaultColor()

    /**
     * Shows view, or hides it while keeping its place in the layout.
     */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
