/*
 * Mutable circle shape: center point, radius and an anti-aliased fill paint.
 */
package app.geometry

import android.graphics.Paint

data class Circle(
    var position: Point = Point(),
    var radius: Float = 0f,
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
)
