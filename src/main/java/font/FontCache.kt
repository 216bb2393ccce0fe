/*
 * Caches typefaces by family name in a shared map, creating each one on first request in NORMAL
 * style. If creation throws, a default typeface is returned and is not stored.
 */
package font

import android.graphics.Typeface

import java.util.HashMap

object FontCache {
    @JvmField
    val typefaceCache = HashMap<String, Typeface>()

    @JvmStatic
    fun getTypeface(family: String): Typeface? {
        var typeface: Typeface? = typefaceCache[family]
        if (typeface == null) {
            try {
                typeface = Typeface.create(family, Typeface.NORMAL)
                typefaceCache[family] = typeface
            } catch (e: Exception) {
                // Fall back to a built-in typeface; the fallback is not cached
                typeface = if (family.contains("medium") || family.contains("bold")) {
                    // The check is case-sensitive: a family containing "bold" gets DEFAULT_BOLD,
                    // but one containing "Bold" gets DEFAULT.
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            }
        }
        return typeface
    }
}
