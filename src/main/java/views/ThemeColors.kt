/*
 * Resolves a theme attribute to a colour int, either through a referenced colour resource or from
 * the literal colour stored in the value.
 */
package views

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Colours taken from the context's theme.
 */
object ThemeColors {

    /**
     * The colour the theme gives the attribute attr; 0 when the theme does not set it.
     */
    fun resolveColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        // resourceId is nonzero when the attribute points at a resource, which
        // ContextCompat.getColor then reads.
        return if (value.resourceId != 0) androidx.core.content.ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
