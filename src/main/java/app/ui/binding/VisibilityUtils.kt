/*
 * Every alias funnels into the two toVisibility overloads, and the text overload builds on the
 * boolean one by negating isNullOrEmpty. A change to either overload therefore changes every name
 * that calls it.
 */
package app.ui.binding

import android.view.View

/**
 * The visibility that the layouts bind from a flag (visible when true) or from a text (visible when
 * it is not empty); what is not visible is gone. The layouts' binding classes call these under
 * several names.
 */
object VisibilityUtils {

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
     */
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    /**
     * Null and "" both map to GONE, while a text made only of spaces is not empty and stays
     * VISIBLE.
     */
    @JvmStatic
    fun toVisibility(text: CharSequence?): Int = toVisibility(!text.isNullOrEmpty())

    @JvmStatic
    fun visibleIf(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun visibilityIf(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun fromBoolean(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun ofBoolean(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun fromFlag(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun booleanToVisibility(visible: Boolean) = toVisibility(visible)

    @JvmStatic
    fun visibleIfNotEmpty(text: CharSequence?) = toVisibility(text)

    @JvmStatic
    fun visibleIfPresent(text: CharSequence?) = toVisibility(text)

    @JvmStatic
    fun visibilityOf(text: CharSequence?) = toVisibility(text)

    @JvmStatic
    fun visibilityOfText(text: CharSequence?) = toVisibility(text)

    @JvmStatic
    fun ofText(text: CharSequence?) = toVisibility(text)

    @JvmStatic
    fun fromText(text: CharSequence?) = toVisibility(text)

    @JvmStatic
    fun textVisibility(text: CharSequence?) = toVisibility(text)

    @JvmStatic
    fun toTextVisibility(text: CharSequence?) = toVisibility(text)

    @JvmStatic
    fun stringToVisibility(text: CharSequence?) = toVisibility(text)
}
