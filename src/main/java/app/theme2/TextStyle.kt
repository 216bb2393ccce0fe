/*
 * Holds colors for text, together with the context, typeface and StyleProvider. Each color comes
 * from Preconditions.getColor, given an index into the styled TypedArray and a lambda that derives
 * a value from theme attributes.
 */
package app.theme2

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import app.calendar2.StyleProvider
import views.ThemeColors
import views.Preconditions
import hu.obroria.guardian.R

class TextStyle(
    val context: Context,
    array: TypedArray,
    val typeface: Typeface,
    val palette: StyleProvider,
) {
    /**
     * Index 5 of the array, with the theme's colorAccent in the lambda.
     */
    val accentColor: Int = Preconditions.getColor(array, 5) {
        ThemeColors.resolveColor(context, R.attr.colorAccent)
    }
    /**
     * Index 1 of the array. The lambda keeps the RGB of textColorSecondary and sets alpha to (255
     * * 0.3f).toInt(), which is 76.
     */
    val dimmedTextColor: Int = Preconditions.getColor(array, 1) {
        val value = ThemeColors.resolveColor(context, android.R.attr.textColorSecondary)
        // Secondary text color at 30% opacity
        Color.argb(
            (255 * 0.3f).toInt(),
            Color.red(value),
            Color.green(value),
            Color.blue(value)
        )
    }

    private companion object
}
