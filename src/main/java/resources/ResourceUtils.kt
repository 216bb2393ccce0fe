package resources

import androidx.annotation.DrawableRes
import hu.obroria.guardian.R

object ResourceUtils {

    /**
     * The drawable of the app named name, or 0 (no drawable) when there is none.
     */
    @DrawableRes
    @JvmStatic
    fun drawableIdForName(name: String): Int =
        runCatching { R.drawable::class.java.getField(name).getInt(null) }.getOrDefault(0)
}
