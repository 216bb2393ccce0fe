package app.geometry

import android.content.Context

/**
 * These pixels in density-independent pixels on the context's screen.
 */
fun Int.convertPixelsToDp(context: Context): Int =
    (this / context.resources.displayMetrics.density).toInt()
