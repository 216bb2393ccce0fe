/*
 * Turns any exception from the compat font lookup into a null result instead of a crash.
 */
package res

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads font resources.
 */
object FontLoader {

    /**
     * The font resource fontRes, or null when it cannot be loaded.
     */
    fun load(context: Context, @FontRes fontRes: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Exception) {
            // On null, callers must fall back to another typeface.
            null
        }
}
